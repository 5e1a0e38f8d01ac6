package app.consent.ui

// Host callbacks invoked by the consent view's buttons.
interface ConsentCallbacks {
    /**
     * Both must be implemented, and neither returns a value to the click actions.
     */
    fun onAccept()
    fun onReject()
}
