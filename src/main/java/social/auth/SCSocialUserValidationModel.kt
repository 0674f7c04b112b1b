/*
 * Holds the result of validating a social user: tokens, profile fields, a status string, the
 * provider and whether the user is new.
 */
package social.auth

import login.LoginProvider

data class SCSocialUserValidationModel(
    val accessToken: String,
    val refreshToken: String?,
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val pictureUrl: String?,
    val status: String,
    val socialLoginType: LoginProvider,
    val isNewUser: Boolean
) {
    /**
     * The empty companion gives a receiver for companion extension functions.
     */
    companion object
}
