/*
 * On invoke, calls onReject on view.n, or does nothing if n is null; nothing is logged.
 */
package app.consent.ui

import com.appmysite.baselibrary.consentview.AMSConsentComposeView

class RejectClickAction(
    private val view: AMSConsentComposeView
) : () -> Unit {
    override fun invoke() {
        view.n?.onReject()
    }
}
