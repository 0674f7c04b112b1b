/*
 * Validates a social provider token with the backend and turns the returned status into a
 * SocialValidationState. Connectivity is checked first, then the parameters. Only then is
 * loginWithSocial called with the provider type and token, and the mapper object converts its
 * single response.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import app.auth.SocialLoginApi
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import javax.inject.Inject
import social.auth.SocialLoginParamsModel
import social.auth.SocialUserValidationModel
import social.auth.SocialValidationState
import app.session.SCRequestResponseError
import io.reactivex.Single
import app.function.SingleUseCase

class SCSocialUserValidationUseCase @Inject constructor(
    private val connectionChecker: SCConnectionChecker,
    private val loginRepository: SocialLoginApi,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<SocialValidationState, SocialLoginParamsModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SocialLoginParamsModel?): Single<SocialValidationState> {
        // This runs before the null check, so with no connection even null params yield the
        // wrapped Volley NoConnectionError rather than IllegalArgumentException.
        if (!connectionChecker.isConnected) {
            return Single.error(SCRequestResponseError(NoConnectionError()))
        }

        if (params == null) {
            return Single.error(IllegalArgumentException("Social Login Provider or Token shouldn't be null"))
        }

        return loginRepository.loginWithSocial(params.socialLoginType, params.token)
            .map(SocialValidationResultMapper)
    }

    /**
     * Each listed status string, matched exactly, wraps the whole model in its state. Any other
     * status gives Idle, which carries no model, so the response data is dropped.
     */
    private object SocialValidationResultMapper : (SocialUserValidationModel) -> SocialValidationState {
        override fun invoke(validationResult: SocialUserValidationModel): SocialValidationState =
            when (validationResult.status) {
                "NEED_ACTIVATE" -> SocialValidationState.Linked(validationResult)
                "NEED_REGISTER" -> SocialValidationState.Registered(validationResult)
                "OK" -> SocialValidationState.Failed(validationResult)
                "4003" -> SocialValidationState.Verified(validationResult)
                "4004" -> SocialValidationState.Validated(validationResult)
                "4005" -> SocialValidationState.Pending(validationResult)
                "NEED_LOGIN" -> SocialValidationState.Rejected(validationResult)
                else -> SocialValidationState.Idle
            }
    }
}
