/*
 * Declares the Retrofit endpoints for the survey service, all under one shared path: listing a
 * user's surveys, creating a survey and replacing one survey's answers. Each call returns an
 * RxJava Single, so a request runs only when something subscribes to it.
 */
package com.stepstone.feature.salaryplanner.data.survey.api

import com.stepstone.feature.salaryplanner.remote.survey.model.SurveyAnswersRequest
import com.stepstone.feature.salaryplanner.remote.survey.model.SurveyCreateRequest
import com.stepstone.feature.salaryplanner.remote.survey.model.SummaryUpdate
import com.stepstone.feature.salaryplanner.remote.survey.model.SurveyListResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SCSurveyApi {
    /**
     * Callers that pass only the user id get the fixed default value for the authority query
     * parameter.
     */
    @GET(SURVEY_PATH)
    fun surveys(@Query("userId") userId: String, @Query("authority") authority: String = "stepstone.de"): Single<SurveyListResponse>

    @POST(SURVEY_PATH)
    fun createSurvey(@Body surveyCreateRequest: SurveyCreateRequest): Single<SummaryUpdate>

    /**
     * The survey's uuid is substituted into the path, and the response is the same summary type
     * that createSurvey returns.
     */
    @PUT("$SURVEY_PATH/{surveyUuid}/answers")
    fun updateSurvey(
        @Path("surveyUuid") surveyUuid: String,
        @Body surveyAnswersRequest: SurveyAnswersRequest
    ): Single<SummaryUpdate>

    companion object {
        private const val SURVEY_PATH = "goldfish-api/apis/survey/v2/survey"
    }
}
