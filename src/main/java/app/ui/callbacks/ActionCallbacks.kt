package app.ui.callbacks

/**
 * The login feature's analytics events: magic-link sign-in failure, disconnecting Facebook or Google, the login source.
 */
interface ActionCallbacks {
    fun trackMagicLinkSignInFailure()

    fun trackFacebookDisconnect()

    fun trackGoogleDisconnect()

    fun onDismiss()

    fun trackMagicLinkDismissed()

    fun trackPasswordClicked()
}
