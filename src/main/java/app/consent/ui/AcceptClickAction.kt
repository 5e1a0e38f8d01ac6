/*
 * Logs an accept click, then calls onAccept on view.n, skipping the call when n is null.
 */
package app.consent.ui

import com.appmysite.baselibrary.consentview.AMSConsentComposeView
import util.Logger

class AcceptClickAction(
    private val view: AMSConsentComposeView
) : () -> Unit {
    override fun invoke() {
        Logger.log("onAcceptClick", "yes")
        view.n?.onAccept()
    }
}
