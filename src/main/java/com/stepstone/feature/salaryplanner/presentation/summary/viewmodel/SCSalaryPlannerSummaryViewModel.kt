/*
 * Drives the salary planner summary screen by loading the current user's survey, then all answers,
 * and separately the prediction, and pushing them into the answers, summary and prediction state
 * holders. Each loaded result is also cached in a private LiveData so that refreshSummary can
 * re-apply it later. Edits to job title, location or answers go through PreferencesStore, whose
 * callbacks pass the resulting SummaryUpdate to saveUpdate, which sends it to the prediction
 * update use case only while the updating flag is clear. Job title and location searches feed
 * suggestions into answersState. Saving the summary stores a recent search whose result reaches
 * the view through events.
 */
package com.stepstone.feature.salaryplanner.presentation.summary.viewmodel

import androidx.lifecycle.MutableLiveData
import livedata.SingleLiveEvent
import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.domain.interactor.SCCreateOrUpdateRecentSearchInDatabaseUseCase
import app.listing2.AutoSuggestModel
import app.listing2.RecentSearchModel
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.RxObserver
import com.stepstone.feature.salaryplanner.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.salaryplanner.data.answers.model.AnswerType
import com.stepstone.feature.salaryplanner.core.answers.model.Answers
import com.stepstone.feature.salaryplanner.core.answers.model.JobTitleAnswer
import com.stepstone.feature.salaryplanner.core.places.model.LocationSuggestion
import com.stepstone.feature.salaryplanner.core.prediction.model.PredictionResult
import com.stepstone.feature.salaryplanner.data.survey.model.SurveyResponse
import com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository
import com.stepstone.feature.salaryplanner.remote.survey.model.SummaryUpdate
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAllAnswers
import com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetJobTitleAnswersUseCase
import com.stepstone.feature.salaryplanner.domain.places.interactor.SCGetGooglePlacesUseCase
import com.stepstone.feature.salaryplanner.domain.prediction.interactor.SCGetPredictionUseCase
import com.stepstone.feature.salaryplanner.domain.prediction.interactor.SCUpdatePredictionUseCase
import com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase
import com.stepstone.feature.salaryplanner.core.answers.model.Answer
import com.stepstone.feature.salaryplanner.ui.suggestion.model.item.JobTitle
import com.stepstone.feature.salaryplanner.ui.suggestion.model.item.Location
import com.stepstone.feature.salaryplanner.ui.summary.state.AnswersState
import com.stepstone.feature.salaryplanner.ui.summary.state.PredictionState
import com.stepstone.feature.salaryplanner.ui.summary.state.PreferencesStore
import com.stepstone.feature.salaryplanner.ui.summary.state.SummaryState
import toothpick.InjectConstructor

/**
 * All collaborators arrive through constructor injection; preferencesRepository is not kept as a
 * property and is only used to build the PreferencesStore below.
 */
@InjectConstructor
class SCSalaryPlannerSummaryViewModel(
    private val getSurveyUseCase: SCGetSurveyUseCase,
    private val getAllAnswers: SCGetAllAnswers,
    private val getGooglePlacesUseCase: SCGetGooglePlacesUseCase,
    private val getJobTitleAnswersUseCase: SCGetJobTitleAnswersUseCase,
    private val getPredictionUseCase: SCGetPredictionUseCase,
    private val updatePredictionUseCase: SCUpdatePredictionUseCase,
    private val createOrUpdateRecentSearchInDatabaseUseCase: SCCreateOrUpdateRecentSearchInDatabaseUseCase,
    private val userProvider: SCUserProvider,
    private val salaryPlannerPageViewTrackingRepository: PageViewRepository,
    preferencesRepository: PreferencesRepository
) : SCLifecycleViewModel() {

    /**
     * Events for the view delivered through events; PositionEvent is the only subtype, so a when
     * over ViewEvent needs one branch.
     */
    sealed class ViewEvent {
        class PositionEvent(val position: Int) : ViewEvent()
    }

    // Set while stored state is re-applied, so that no prediction update is sent
    private var updating: Boolean = false
    /**
     * Only RecentSearchObserver sets a value here.
     */
    val events: SingleLiveEvent<ViewEvent> = SingleLiveEvent()
    val answersState: AnswersState = AnswersState()
    val summaryState: SummaryState = SummaryState()
    val predictionState: PredictionState = PredictionState()

    /**
     * Every callback passed to this store from the update methods below forwards its SummaryUpdate
     * to saveUpdate.
     */
    private val updateHandler: PreferencesStore = PreferencesStore(preferencesRepository)

    /**
     * Each of these three stays null until its load succeeds, and refreshSummary passes whatever
     * is there, null included, to the state holders.
     */
    private val surveyLiveData: MutableLiveData<SurveyResponse> = MutableLiveData()
    private val answersLiveData: MutableLiveData<Answers> = MutableLiveData()
    private val predictionLiveData: MutableLiveData<PredictionResult> = MutableLiveData()

    fun trackPageView() {
        salaryPlannerPageViewTrackingRepository.trackSummary()
    }

    fun searchJobTitles(query: String) {
        getJobTitleAnswersUseCase.execute(JobTitleSearchObserver(), query)
    }

    override fun initialize() {
        super.initialize()
        // Survey and prediction loads start together, while answers are requested only after the
        // survey succeeds in SurveyObserver; with no user, a null id is passed.
        getSurveyUseCase.execute(
            SurveyObserver(),
            userProvider.user?.id
        )
        getPredictionUseCase.execute(PredictionObserver(), Unit)
    }

    fun saveSummary() {
        // A missing job title or location becomes an empty string, so a SearchCriteriaModel is
        // built even with nothing selected; the job title fills both description and value of the
        // AutoSuggestModel.
        val jobTitle = summaryState.jobTitle.value?.name ?: ""
        val location = summaryState.location.value?.name ?: ""
        val recentSearch = SearchCriteriaModel(what = AutoSuggestModel(description = jobTitle, value = jobTitle), where = location)
        saveRecentSearch(recentSearch)
    }

    /**
     * All use cases held by this view model are disposed here.
     */
    override fun onCleared() {
        super.onCleared()
        getSurveyUseCase.dispose()
        getAllAnswers.dispose()
        getGooglePlacesUseCase.dispose()
        getJobTitleAnswersUseCase.dispose()
        getPredictionUseCase.dispose()
        updatePredictionUseCase.dispose()
        createOrUpdateRecentSearchInDatabaseUseCase.dispose()
    }

    fun refreshSummary() {
        // If the restore calls lead synchronously to saveUpdate, the flag makes it drop those
        // updates, so re-applying cached data sends no prediction update; e.g. before the survey
        // has loaded, the survey is passed as null.
        updating = true
        summaryState.restoreState(surveyLiveData.value?.survey, answersLiveData.value)
        predictionState.restorePrediction(predictionLiveData.value)
        updating = false
    }

    fun searchLocations(query: String) {
        getGooglePlacesUseCase.execute(LocationSearchObserver(), query)
    }

    fun updateJobTitle(jobTitle: JobTitle) {
        // What update results is decided by PreferencesStore; this lambda, like those in
        // updateLocation and updateAnswer, only forwards it.
        updateHandler.updateJobTitle(jobTitle) { updatedJobTitle ->
            saveUpdate(updatedJobTitle)
        }
    }

    fun updateLocation(location: Location) {
        updateHandler.updateLocation(location) { updatedLocation ->
            saveUpdate(updatedLocation)
        }
    }

    fun updateAnswer(answer: Answer, answerType: AnswerType) {
        updateHandler.updateAnswer(answer, answerType) { updatedAnswer ->
            saveUpdate(updatedAnswer)
        }
    }

    private fun saveUpdate(update: SummaryUpdate) {
        // Example: an update produced while refreshSummary restores a job title is dropped, but a
        // user edit afterwards, with updating back to false, starts a PredictionUpdateObserver.
        if (!updating) {
            updatePredictionUseCase.execute(PredictionUpdateObserver(), update)
        }
    }

    private fun saveRecentSearch(recentSearch: SearchCriteriaModel) {
        createOrUpdateRecentSearchInDatabaseUseCase.execute(RecentSearchObserver(), recentSearch)
    }

    inner class SurveyObserver : RxObserver<SurveyResponse>() {

        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)
            // The survey is cached before answers are requested, because AnswersObserver reads
            // surveyLiveData to apply them.
            surveyLiveData.setValue(result)
            getAllAnswers.execute(AnswersObserver(), Unit)
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            // A failed survey load is only logged, so getAllAnswers is never started and no
            // answers reach any state holder.
            timber.log.Timber.d(throwable)
        }
    }

    inner class AnswersObserver : RxObserver<Answers>() {

        override fun onSuccess(result: Answers) {
            super.onSuccess(result)
            answersLiveData.setValue(result)
            // Without a survey payload, summaryState is left unchanged while answersState still
            // gets the answers; applySurvey must run before applyAnswers, which takes the same
            // survey.
            surveyLiveData.value?.survey?.let {
                summaryState.applySurvey(it)
                summaryState.applyAnswers(it, result)
            }
            answersState.updateAnswers(result)
        }
    }

    inner class JobTitleSearchObserver : RxObserver<List<JobTitleAnswer>>() {
        /**
         * Suggestions from each search go to answersState; errors are left to the default handling
         * of RxObserver.
         */
        override fun onSuccess(result: List<JobTitleAnswer>) {
            super.onSuccess(result)
            answersState.updateJobTitleSuggestions(result)
        }
    }

    inner class PredictionObserver : RxObserver<PredictionResult>() {
        override fun onSuccess(result: PredictionResult) {
            super.onSuccess(result)
            // Cached so refreshSummary can restore it through restorePrediction; the initial load
            // uses showPrediction, whereas PredictionUpdateObserver uses updatePrediction.
            predictionLiveData.setValue(result)
            predictionState.showPrediction(result)
        }
    }

    inner class PredictionUpdateObserver : RxObserver<PredictionResult>() {
        override fun onSuccess(result: PredictionResult) {
            super.onSuccess(result)
            predictionState.updatePrediction(result)
        }
    }

    inner class LocationSearchObserver : RxObserver<List<LocationSuggestion>>() {
        /**
         * Location results go to answersState as suggestions, much like job title results in
         * JobTitleSearchObserver.
         */
        override fun onSuccess(result: List<LocationSuggestion>) {
            super.onSuccess(result)
            answersState.updateLocationSuggestions(result)
        }
    }

    inner class RecentSearchObserver : RxObserver<RecentSearchModel>() {
        override fun onSuccess(result: RecentSearchModel) {
            super.onSuccess(result)
            // The id of the saved recent search is sent as a one-off view event.
            events.setValue(ViewEvent.PositionEvent(result.searchId))
        }
    }
}
