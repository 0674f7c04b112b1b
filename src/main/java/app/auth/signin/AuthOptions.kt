/*
 * Flags telling which sign-in methods are turned on, one per method.
 */
package app.auth.signin

interface AuthOptions {

    val isFacebookEnabled: Boolean

    val isGoogleEnabled: Boolean

    val isEmailEnabled: Boolean

    val isAppleEnabled: Boolean

    val isGuestEnabled: Boolean
}
