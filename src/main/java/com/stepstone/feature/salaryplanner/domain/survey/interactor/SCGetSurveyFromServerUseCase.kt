/*
 * Loads a user's survey from the server through SurveyRepository.getSurveyFromServer and yields a
 * SurveyResult. The id is wrapped in a SurveyRequest first, and the base SingleUseCase receives
 * the executors and Rx factory.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.core.survey.model.SurveyRequest
import com.stepstone.feature.salaryplanner.core.survey.repository.SurveyRepository
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyResult
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SCGetSurveyFromServerUseCase(private val surveyRepository: SurveyRepository,
                                   threadExecutor: ThreadExecutor,
                                   postExecutionThread: PostExecutionThread,
                                   rxFactory: SCRxFactory) : SingleUseCase<SurveyResult, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null id fails through onError with IllegalArgumentException, and the repository is never
     * called. Unlike SCGetSurveyUseCase, this goes to getSurveyFromServer and yields a
     * SurveyResult rather than a SurveyResponse.
     */
    override fun buildUseCaseSingle(userId: String?): Single<SurveyResult> {
        if (userId == null) {
            return Single.error(IllegalArgumentException("Expected a non-null user id"))
        }
        val surveyRequest = SurveyRequest(userId = userId)
        return surveyRepository.getSurveyFromServer(surveyRequest)
    }
}
