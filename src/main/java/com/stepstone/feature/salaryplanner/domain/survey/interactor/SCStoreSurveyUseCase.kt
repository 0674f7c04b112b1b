/*
 * Merges a request's answers into the survey kept under SalaryPlannerSurvey and writes the result
 * back as JSON, all in one deferred Completable. A null request fails before anything is read.
 * Otherwise the stored JSON is parsed with SurveyResponseMapper and copied with merged answers and
 * a completed flag that can turn from false to true but never back. It is then serialised again.
 */
package com.stepstone.feature.salaryplanner.domain.survey.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import com.stepstone.base.domain.repository.PreferencesRepository
import app.function.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyStoreRequest
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyAnswers
import com.stepstone.feature.salaryplanner.remote.survey.model.SurveyResponseMapper
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class SCStoreSurveyUseCase(
    private val preferencesRepository: PreferencesRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<SurveyStoreRequest>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(request: SurveyStoreRequest?): Completable {
        if (request == null) {
            return Completable.error(IllegalArgumentException("Expected a non-null survey answers request"))
        }
        return Completable.fromCallable {
            // The read happens inside fromCallable, so the merge uses whatever is stored at
            // subscription time. Any exception from reading or parsing becomes an onError of the
            // Completable.
            val storedSurvey = SurveyResponseMapper.fromJson(preferencesRepository.getString("SalaryPlannerSurvey"))
            // The stored survey is the base, so its id and owner are kept; a finished request
            // marks it completed.
            val surveyToStore = storedSurvey.copy(
                answers = mergeAnswers(request.answers, storedSurvey.answers),
                completed = storedSurvey.completed || request.finished
            )
            // The JSON written next replaces the whole stored value. Its answers follow Map plus,
            // where the right side wins on duplicate keys: stored {a=1, b=2} merged with new {b=3}
            // gives {a=1, b=3}.
            val surveyJson = SurveyResponseMapper.toJson(surveyToStore)
            preferencesRepository.setString("SalaryPlannerSurvey", surveyJson)
        }
    }

    // New answers win; missing ones fall back to the stored survey
    private fun mergeAnswers(newAnswers: SurveyAnswers, oldAnswers: Map<String, String>) =
        oldAnswers + newAnswers.values
}
