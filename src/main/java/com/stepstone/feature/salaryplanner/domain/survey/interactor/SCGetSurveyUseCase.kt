/*
 * Fetches a user's survey through SurveyRepository.getSurvey and yields a SurveyResponse. The id
 * is wrapped in a SurveyRequest, and the base SingleUseCase receives the executors and Rx factory.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.function.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.core.survey.model.SurveyRequest
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyResponse
import com.stepstone.feature.salaryplanner.core.survey.repository.SurveyRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class SCGetSurveyUseCase(private val surveyRepository: SurveyRepository,
                         threadExecutor: ThreadExecutor,
                         postExecutionThread: PostExecutionThread,
                         rxFactory: SCRxFactory) : SingleUseCase<SurveyResponse, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null id gives a failing Single with IllegalArgumentException, and getSurvey is never
     * called.
     */
    override fun buildUseCaseSingle(userId: String?): Single<SurveyResponse> {
        if (userId == null) {
            return Single.error(IllegalArgumentException("Expected a non-null user id"))
        }
        val surveyRequest = SurveyRequest(userId = userId)
        return surveyRepository.getSurvey(surveyRequest)
    }
}
