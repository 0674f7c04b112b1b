/*
 * Loads the profile questionnaire as a Single of questions, failing early when the device is
 * offline. Otherwise the repository load runs through an error fallback and an
 * authentication-failure interceptor. The Unit parameter is ignored.
 */
package com.stepstone.feature.profile.domain.interactor

import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject
import app.session.SCRequestResponseError
import repository.ProfileQuestionnaireRepository
import app.function.SingleUseCase

class ProfileQuestionnaireFormUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val questionnaireRepository: ProfileQuestionnaireRepository,
    private val connectionChecker: SCConnectionChecker,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<QuestionModel>>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor

) : SingleUseCase<List<QuestionModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Connectivity is read when this method builds the Single, before any repository call is made.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<List<QuestionModel>> =
        if (hasNoConnection()) {
            noConnectionError()
        } else {
            loadQuestionnaireWithFallback()
        }

    /**
     * Wraps Volley's NoConnectionError in the app's request error type, so offline failures reach
     * callers in the same form as network errors.
     */
    private fun noConnectionError(): Single<List<QuestionModel>> = Single.error(SCRequestResponseError(NoConnectionError()))

    /**
     * Each repository error goes to the appender together with the label "Profile -
     * questionnaire", and the Single it returns takes the place of the failed one. The interceptor
     * comes after that replacement, so it sees only the errors the fallback still emits, as a side
     * effect that does not change them.
     */
    private fun loadQuestionnaireWithFallback(): Single<List<QuestionModel>> =
        questionnaireRepository
            .getQuestionnaire()
            .onErrorResumeNext(this::applyErrorFallback)
            .doOnError(authenticationFailureInterceptor)

    /**
     * The label string identifies this screen as the source passed to the appender.
     */
    private fun applyErrorFallback(throwable: Throwable) =
        authenticationFailureSourceAppender.apply(throwable, "Profile - questionnaire")

    private fun hasNoConnection() = !connectionChecker.isConnected

}
