package app.consent.ui

import androidx.compose.runtime.Composer
import com.appmysite.baselibrary.consentview.AMSConsentComposeView

// Re-runs the consent content with the captured arguments when it is recomposed.
class ConsentContentWrapper(
    private val view: AMSConsentComposeView,
    private val data: ConsentData,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Ignores flags and reuses the captured changed with its low bit set, e.g. 4 becomes 5.
        AMSConsentComposeView.a(view, data, composer, changed or 1)
    }
}
