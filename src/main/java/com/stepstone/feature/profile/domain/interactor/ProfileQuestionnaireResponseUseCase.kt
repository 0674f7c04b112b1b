/*
 * Submits the user's filled profile questionnaire through the repository as a Completable. Missing
 * connectivity and missing params each produce an error instead of a submit.
 */
package com.stepstone.feature.profile.domain.interactor

import questionnaire.answer.FilledQuestionnaireModel
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import app.session.SCRequestResponseError
import repository.ProfileQuestionnaireRepository
import app.function.CompletableUseCase

class ProfileQuestionnaireResponseUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val questionnaireRepository: ProfileQuestionnaireRepository,
    private val connectionChecker: SCConnectionChecker
) : CompletableUseCase<FilledQuestionnaireModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Connectivity is checked before params, so an offline call with null params reports the
     * connection error, not the missing-params one.
     */
    override fun buildUseCaseCompletable(params: FilledQuestionnaireModel?): Completable =
        if (hasNoConnection()) {
            noConnectionError()
        } else {
            // The elvis operator handles only null params. A non-null model always goes to the
            // repository, whose Completable is returned unchanged.
            params?.let(this::submitResponse) ?: missingParamsError()
        }

    private fun missingParamsError(): Completable = Completable.error(IllegalArgumentException("params must be provided"))

    /**
     * Uses the same Volley NoConnectionError wrapping as the questionnaire form load, so both
     * calls report being offline the same way.
     */
    private fun noConnectionError(): Completable = Completable.error(SCRequestResponseError(NoConnectionError()))

    private fun submitResponse(params: FilledQuestionnaireModel): Completable = questionnaireRepository.submitQuestionnaire(params)

    private fun hasNoConnection() = !connectionChecker.isConnected

}
