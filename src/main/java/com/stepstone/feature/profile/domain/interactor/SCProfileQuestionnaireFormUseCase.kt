package com.stepstone.feature.profile.domain.interactor

import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import app.function.SingleUseCase
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import app.session.SCRequestResponseError
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import repository.ProfileQuestionnaireRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Fetches the profile questionnaire form fields, refusing to hit the repository when the device
 * reports no connection.
 */
class SCProfileQuestionnaireFormUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val questionnaireRepository: ProfileQuestionnaireRepository,
        private val connectionChecker: SCConnectionChecker,
        private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : SingleUseCase<List<QuestionModel>, Unit>(
        threadExecutor,
        postExecutionThread,
        rxFactory
) {

    override fun buildUseCaseSingle(params: Unit?): Single<List<QuestionModel>> =
            if (isOffline()) noConnectionError()
            else getQuestionnaireForms()

    private fun isOffline() = !connectionChecker.isConnected

    /**
     * Errors from the repository are routed through the authentication failure interceptor by
     * doOnError, which is applied only on this online path.
     */
    private fun getQuestionnaireForms(): Single<List<QuestionModel>> = questionnaireRepository.getQuestionnaire()
            .doOnError(authenticationFailureInterceptor)

    private fun noConnectionError(): Single<List<QuestionModel>> {
        // The offline error is wrapped in SCRequestResponseError, unlike the bare NoConnectionError in the
        // CV parsing use case, so downstream handlers must unwrap it.
        return Single.error(SCRequestResponseError(NoConnectionError()))
    }
}
