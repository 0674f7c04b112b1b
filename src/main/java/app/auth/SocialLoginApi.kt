/*
 * Exchanges a provider token, which may be null, for a validated social user.
 */
package app.auth

import io.reactivex.Single
import login.LoginProvider
import social.auth.SocialUserValidationModel

interface SocialLoginApi {
    fun loginWithSocial(socialLoginType: LoginProvider, token: String?): Single<SocialUserValidationModel>
}
