/*
 * Saves the answers of a filled questionnaire through the profile questionnaire repository as a
 * Completable, after checking connectivity and that answers were supplied.
 */
package com.stepstone.feature.profile.domain.interactor

import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import app.function.CompletableUseCase
import questionnaire.answer.FilledQuestionnaireModel
import app.session.SCRequestResponseError
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import repository.ProfileQuestionnaireRepository
import io.reactivex.Completable
import javax.inject.Inject

class SCProfileQuestionnaireResponseUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val questionnaireRepository: ProfileQuestionnaireRepository,
        private val connectionChecker: SCConnectionChecker
) : CompletableUseCase<FilledQuestionnaireModel>(
        threadExecutor, postExecutionThread, rxFactory
) {

    /**
     * Branches are tried in order, so being offline wins over missing params: offline with null
     * params yields the wrapped NoConnectionError, not IllegalArgumentException.
     */
    override fun buildUseCaseCompletable(params: FilledQuestionnaireModel?): Completable = when {
        isOffline() -> noConnectionError()
        params != null -> saveResponse(params)
        else -> missingParamsError()
    }

    /**
     * The repository Completable is returned as is; unlike the form use case, errors here are not
     * passed to an authentication failure interceptor.
     */
    private fun saveResponse(params: FilledQuestionnaireModel): Completable = questionnaireRepository
            .saveQuestionnaireAnswers(params)

    private fun isOffline() = !connectionChecker.isConnected

    /**
     * Wrapped in SCRequestResponseError to match the form use case, so both questionnaire flows surface
     * the same offline error type.
     */
    private fun noConnectionError(): Completable {
        return Completable.error(SCRequestResponseError(NoConnectionError()))
    }

    private fun missingParamsError(): Completable {
        // Unlike the offline case, this error is not wrapped in SCRequestResponseError.
        return Completable.error(IllegalArgumentException("params must be provided"))
    }
}
