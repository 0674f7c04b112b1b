/*
 * Implements the survey repository on top of the survey API and a single string preference that
 * caches one survey summary as JSON. Reads use that cache when it is non-empty and belongs to the
 * requesting user; otherwise they go to the server, whose first survey is cached only when it is
 * completed. Create and update write the summary the server returns back into the cache.
 * updateSurvey reads the uuid and answers from the cache, so a summary must already be stored
 * before it is called.
 */
package com.stepstone.feature.salaryplanner.data.survey.repository

import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.feature.salaryplanner.data.survey.api.SCSurveyApi
import com.stepstone.feature.salaryplanner.remote.survey.model.SummaryUpdate
import com.stepstone.feature.salaryplanner.remote.survey.model.SurveyAnswersMapper
import com.stepstone.feature.salaryplanner.remote.survey.model.SurveyAnswersRequest
import com.stepstone.feature.salaryplanner.remote.survey.model.SurveyListMapper
import com.stepstone.feature.salaryplanner.remote.survey.model.SurveyListResponse
import com.stepstone.feature.salaryplanner.remote.survey.model.SurveyRequestMapper
import com.stepstone.feature.salaryplanner.remote.survey.model.SurveyResponseMapper
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyResult
import com.stepstone.feature.salaryplanner.core.survey.model.ServerState
import com.stepstone.feature.salaryplanner.core.survey.model.SurveyRequest
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyResponse
import com.stepstone.feature.salaryplanner.core.survey.repository.SurveyRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

import toothpick.InjectConstructor

@InjectConstructor
internal class SCSurveyRepositoryImpl(
    private val surveyApi: SCSurveyApi,
    private val preferencesRepository: PreferencesRepository
) : SurveyRepository {

    /**
     * The stages run in order: cache the raw list, convert it to server state, then pick the first
     * survey or an empty result.
     */
    override fun getSurveyFromServer(surveyRequest: SurveyRequest): Single<SurveyResult> {
        return surveyApi.surveys(surveyRequest.userId)
            .map(this::persistSurvey)
            .map(SurveyStateMapper)
            .map(this::toSurveyResult)
    }

    override fun getSurvey(surveyRequest: SurveyRequest): Single<SurveyResponse> {
        val surveyFromState = preferencesRepository.getString(SURVEY)

        // An empty cached string means nothing is stored. A cached survey owned by a different
        // user id is ignored, and the server is asked instead.
        return if (surveyFromState.isNotEmpty() && !isSurveyChanged(surveyFromState, surveyRequest)) {
            getSurveyFromState(surveyFromState)
        } else {
            getSurveyFromServer(surveyRequest)
                .map(SurveyFromResultMapper)
        }
    }

    private fun isSurveyChanged(surveyFromState: String, surveyRequest: SurveyRequest): Boolean =
        SurveyResponseMapper.fromJson(surveyFromState).owner.id != surveyRequest.userId

    private fun getSurveyFromState(surveyFromState: String): Single<SurveyResponse> {
        with(SurveyResponseMapper.fromJson(surveyFromState)) {
            // A cached survey counts as new for as long as it is not completed.
            val responseFromState = SurveyResponseMapper.toSurveyResponse(this, isNew = !this.completed)
            return Single.just(responseFromState)
        }
    }

    override fun createSurvey(surveyRequest: SurveyRequest, language: String): Completable {
        return surveyApi.createSurvey(SurveyRequestMapper.toCreateRequest(surveyRequest, language))
            .map { preferencesRepository.setString(SURVEY, SurveyResponseMapper.toJson(it)) }
            .ignoreElement()
    }

    override fun updateSurvey(): Completable {
        // This parses whatever is cached under SURVEY, so createSurvey or a completed server fetch
        // must have stored a summary first.
        val surveySummary = SurveyResponseMapper.fromJson(preferencesRepository.getString(SURVEY))
        return surveyApi.updateSurvey(surveySummary.uuid, SurveyAnswersRequest(answersChanged = true, answers = SurveyAnswersMapper.toRequestAnswers(surveySummary.answers), completed = surveySummary.completed))
            .map { preferencesRepository.setString(SURVEY, SurveyResponseMapper.toJson(it)) }
            .ignoreElement()
    }

    private fun persistSurvey(serverResponse: SurveyListResponse): SurveyListResponse {
        val surveyList: List<SummaryUpdate> = serverResponse.surveys
        // Only the first survey is checked, and it is cached only when completed. An empty list
        // leaves the existing cache untouched.
        if (surveyList.isNotEmpty() && surveyList.first().completed) {
            preferencesRepository.setString(SURVEY, SurveyResponseMapper.toJson(surveyList.first()))
        }

        return serverResponse
    }

    private fun toSurveyResult(serverState: ServerState): SurveyResult =
        if (serverState.surveys.isEmpty()) SurveyResult.EmptyResult else SurveyResult.LoadedResult(serverState.surveys.first())

    private object SurveyStateMapper : Function<SurveyListResponse, ServerState> {
        override fun apply(input: SurveyListResponse): ServerState = SurveyListMapper.toServerState(input)
    }

    /**
     * Only a LoadedResult is accepted. An EmptyResult makes the cast throw, and the Single then
     * emits that error.
     */
    private object SurveyFromResultMapper : Function<SurveyResult, SurveyResponse> {
        override fun apply(input: SurveyResult): SurveyResponse = (input as SurveyResult.LoadedResult).survey
    }

    private companion object {
        /**
         * This preference key is shared by every read and write of the cached survey JSON.
         */
        const val SURVEY = "SalaryPlannerSurvey"
    }
}
