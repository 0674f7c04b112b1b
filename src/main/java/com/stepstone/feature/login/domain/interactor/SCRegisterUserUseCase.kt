/*
 * Registers a new user through UserRepository and plugs the result into the AssistedLoginUseCase
 * flow that the base class drives. The validate override rejects null params,
 * buildUseCaseObservable sends the registration with a login type name and reshapes the response
 * into an AuthenticationResult, and buildUserInfoObservable turns params plus that token into a
 * UserInfoModel stored on the repository. Registration tracking is forwarded to the injected
 * ConfirmListener, and saveUserCache writes nothing and only calls complete().
 */
package com.stepstone.feature.login.domain.interactor

import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.AuthenticationResult
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.LoginResult.Failure.InvalidParams
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import ui.callback.ConfirmListener
import extensions.formatEnum
import di.PostExecutionThread
import di.ThreadExecutor
import login.LoginProvider
import app.listing2.UserInfoModel
import app.features.LoginType
import app.data.repository.UserRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCRegisterUserUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,

    private val userRepository: UserRepository,
    private val assistedLoginEventTrackingRepository: ConfirmListener
) : AssistedLoginUseCase<SCUserRegisterModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Returns the string passed to registerUser: FACEBOOK and GOOGLE give "SOCIAL_LOGIN", while
     * DEFAULT and any other provider give "STANDARD".
     */
    private fun loginTypeName(socialLoginType: LoginProvider) = when(socialLoginType) {
        LoginProvider.FACEBOOK, LoginProvider.GOOGLE -> "SOCIAL_LOGIN"
        else -> "STANDARD"
    }

    /**
     * The when has no else branch, so adding a LoginProvider value stops this from compiling
     * until it is mapped here.
     */
    private fun LoginProvider.toRegistrationLoginType() = when(this) {
        LoginProvider.FACEBOOK -> LoginType.FACEBOOK
        LoginProvider.GOOGLE -> LoginType.GOOGLE
        LoginProvider.DEFAULT -> LoginType.DEFAULT
    }.formatEnum()

    /**
     * The access token must be present, because the !! throws NullPointerException otherwise; the
     * new account starts with quick apply off and no saved searches.
     */
    private fun buildUserInfo(user: SCUserRegisterModel, authenticationResult: AuthenticationResult): UserInfoModel {
        return UserInfoModel(
            accessToken = authenticationResult.accessToken!!,
            email = user.email,
            name = user.name,
            surname = user.surname,
            quickApy = false,
            savedSearches = emptyList(),
        )
    }

    /**
     * A null return means the params passed; a null params value gets an error Single built with
     * createError.
     */
    override fun validate(params: SCUserRegisterModel?): Single<InvalidParams>? {
        return if (params == null) {
            createError("Params must be provided")
        } else {
            null
        }
    }

    /**
     * For example, a GOOGLE registration calls registerUser(params, "SOCIAL_LOGIN"), and the
     * response's access token, refresh token and user id are copied into the AuthenticationResult.
     */
    override fun buildUseCaseObservable(params: SCUserRegisterModel): Single<AuthenticationResult> {
        return userRepository.registerUser(params, loginTypeName(params.socialLoginType))
            .map { AuthenticationResult(it.accessToken, it.refreshToken, it.userId) }
    }

    override fun getLoginType(params: SCUserRegisterModel): LoginType = params.socialLoginType.toRegistrationLoginType()

    override fun buildUserInfoObservable(
        params: SCUserRegisterModel,
        authenticationResult: AuthenticationResult
    ): Single<UserInfoModel> {
        // The model is stored in userRepository.user only when the Single succeeds, so nothing is
        // stored until it is subscribed.
        return Single.just(buildUserInfo(params, authenticationResult))
            .doOnSuccess { userRepository.user = it }
    }

    override fun trackNativeRegistration(cid: String) {
        assistedLoginEventTrackingRepository.trackRegistration(cid)
    }

    /**
     * No cache is written here; complete() is called directly.
     */
    override fun saveUserCache(userInfoModel: UserInfoModel, params: SCUserRegisterModel) {
        complete()
    }
}
