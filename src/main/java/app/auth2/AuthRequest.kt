package app.auth2

/**
 * Credentials a user signed in or registered with: e-mail and password, or a social account.
 * Sealed, so a `when` over the kinds needs no else branch.
 */
sealed interface AuthRequest {
    /** The e-mail of password credentials; null for social ones. */
    val email: String? get() = null

    /** The password of password credentials; null for social ones. */
    val password: String? get() = null
}
