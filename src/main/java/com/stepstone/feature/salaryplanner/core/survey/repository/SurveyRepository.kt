package com.stepstone.feature.salaryplanner.core.survey.repository

import com.stepstone.feature.salaryplanner.core.survey.model.SurveyRequest
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyResponse
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyResult
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The salary planner's survey: read from the server or the cached state, created and updated.
 */
interface SurveyRepository {
    fun getSurveyFromServer(surveyRequest: SurveyRequest): Single<SurveyResult>
    fun getSurvey(surveyRequest: SurveyRequest): Single<SurveyResponse>
    fun createSurvey(surveyRequest: SurveyRequest, language: String): Completable
    fun updateSurvey(): Completable
}
