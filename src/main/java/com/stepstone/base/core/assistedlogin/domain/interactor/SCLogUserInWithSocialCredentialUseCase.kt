/*
 * Completes a social login with tokens already carried in the validation model, so authenticate
 * makes no network call and wraps them in a ready Single. The social login type supplies the token
 * model. After login, the user is either registered as new or tracked as a returning login.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import app.listing2.UserInfoModel
import ui.callback.ConfirmListener
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.AuthenticationResult
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import social.auth.SocialUserValidationModel
import io.reactivex.Single.just
import toothpick.InjectConstructor

@InjectConstructor
class SCLogUserInWithSocialCredentialUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val assistedLoginEventTrackingRepository: ConfirmListener
) : AssistedLoginUseCase<SocialUserValidationModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * refreshToken!! throws on null. loadPreviousLogin also rejects an empty refresh token, which
     * this assertion alone would let through.
     */
    override fun authenticate(params: SocialUserValidationModel) = just(
        AuthenticationResult(
            accessToken = params.accessToken,
            refreshToken = params.refreshToken!!
        )
    )

    override fun loadPreviousLogin(params: SocialUserValidationModel?) = when {
        params == null -> invalidParamsFailure("'params' cannot be null.")
        params.refreshToken.isNullOrEmpty() -> invalidParamsFailure("'refreshToken' should not be null")
        else -> null
    }

    override fun createTokenModel(params: SocialUserValidationModel) =
        params.socialLoginType.authType

    /**
     * Forwards the cid to ConfirmListener.onCancel, which the module binds to the tracking
     * repository, where it becomes a cid tracking event.
     */
    override fun trackNativeRegistration(cid: String) {
        assistedLoginEventTrackingRepository.onCancel(cid)
    }

    override fun onUserLoggedIn(
        userInfoModel: UserInfoModel,
        params: SocialUserValidationModel
    ) {
        // super.onUserLoggedIn is not called here. isNewUser alone decides between native
        // registration and a login analytics event.
        if (params.isNewUser) {
            registerNativeUser()
        } else {
            analyticsTracker.trackLogin()
        }
    }
}
