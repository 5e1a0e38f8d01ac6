// Stand-in for the base library's consent view, which no registry serves: the called members only.
package com.appmysite.baselibrary.consentview

import androidx.compose.runtime.Composer
import app.consent.ui.*
import util.Logger

class AMSConsentComposeView {
    var n: ConsentCallbacks? = null
    // The buttons' click actions, for the host to press.
    var acceptButton: (() -> Unit)? = null
    var rejectButton: (() -> Unit)? = null

    companion object {
        // The consent content, written as the compiler writes a composable.
        fun a(view: AMSConsentComposeView, data: ConsentData, composer: Composer, changed: Int) {
            composer.startRestartGroup(0x436f6e)
            Logger.log("Consent", "${data.text} [Accept] [Reject]")
            view.acceptButton = AcceptClickAction(view)
            view.rejectButton = RejectClickAction(view)
            composer.endRestartGroup()?.updateScope(ConsentContentWrapper(view, data, changed))
        }
    }
}
