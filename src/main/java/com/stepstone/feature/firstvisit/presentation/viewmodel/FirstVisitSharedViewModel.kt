/*
 * Drives the onboarding's shared flow: it decides whether Next submits the search at once or opens
 * the summary, and it submits the search criteria. A submit syncs skills, stores the criteria as
 * the first recent search and turns them into work preferences. When the store succeeds, the
 * SHOW_ONBOARDING runtime flag is set to false and navigationEvents carries the new search's id;
 * on failure it carries ShowError. summaryEvents only ever carries ShowSummary.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitStep
import app.experiments.FeatureFlag.AUTOMATIC_JOB_ALERT_CREATION
import app.experiments.FeatureFlag.SHOW_ONBOARDING
import app.contract.FeatureFlags
import app.livedata.SingleEventLiveData
import app.listing2.WorkPreferencesUpdateModel
import app.data.repository.PreferencesStorage
import toothpick.InjectConstructor
import app.account.ChangeSaveStatusUseCase
import app.account.JobAdDetailUseCase

@InjectConstructor
class FirstVisitSharedViewModel(
    private val preferencesRepository: PreferencesStorage,
    private val createFirstRecentSearchUseCase: SCCreateFirstRecentSearchInDatabaseUseCase,
    private val skillsSynchronisationUseCase: ChangeSaveStatusUseCase,
    private val createWorkPreferencesTitleAndLocationUseCase: JobAdDetailUseCase,
    private val sessionUtils: SCSessionUtil,
    private val featureResolver: FeatureFlags,
) : ViewModel() {

    val navigationEvents = SingleEventLiveData<NavigationEvent>()
    val summaryEvents = SingleEventLiveData<SummaryEvent>()
    private var searchId: Int? = null


    private fun runSearch(searchCriteria: SearchCriteriaModel) {
        // The flag is written only on success, so a failed store leaves SHOW_ONBOARDING as it was
        // and only ShowError is emitted.
        createFirstRecentSearchUseCase.executeWithActions(
            params = searchCriteria,
            successAction = { recentSearch ->
                preferencesRepository.setBoolean(SHOW_ONBOARDING.runtimeFlag.key, false)
                navigationEvents.setValue(NavigationEvent.GoToSearchResult(recentSearch.searchId))
            },
            errorAction = {
                navigationEvents.setValue(NavigationEvent.ShowError)
            })
    }

    private fun syncSkills() {
        skillsSynchronisationUseCase.execute()
    }

    private fun createWorkPreferences(searchCriteria: SearchCriteriaModel) {
        createWorkPreferencesTitleAndLocationUseCase.execute(
            params = WorkPreferencesUpdateModel(
                jobTitle = searchCriteria.what.description,
                jobTitleType = searchCriteria.what.type,
                jobLocation = searchCriteria.where
            )
        )
    }

    /**
     * True only when the feature flag is on and a session is logged in, so a logged-out user never
     * gets it, whatever the flag says.
     */
    fun isAutomaticJobAlertEnabled() =
        featureResolver.isEnabled(AUTOMATIC_JOB_ALERT_CREATION) && sessionUtils.isLoggedIn()

    fun onNextClicked(searchCriteria: SearchCriteriaModel, nextSummaryScreen: FirstVisitStep) {
        // Submits at once only when all three hold: the criteria are empty, the next step is the
        // job-alert one, and automatic alerts are off. For example, empty criteria before the
        // job-alert step for a logged-out user submit at once, while any non-empty criteria show
        // the summary.
        if (searchCriteria.isEmpty() && nextSummaryScreen.isJobAlertNext && !isAutomaticJobAlertEnabled()) {
            submitSearch(searchCriteria)
        } else {
            summaryEvents.setValue(SummaryEvent.ShowSummary)
        }
    }

    /**
     * Only runSearch reports back, so the outcomes of the skills and work-preferences calls never
     * reach navigationEvents.
     */
    fun submitSearch(searchCriteria: SearchCriteriaModel) {
        syncSkills()
        runSearch(searchCriteria)
        createWorkPreferences(searchCriteria)
    }

    fun setSearchId(id: Int?) {
        this.searchId = id
    }

    /**
     * Only the recent-search use case is disposed here.
     */
    override fun onCleared() {
        super.onCleared()
        createFirstRecentSearchUseCase.dispose()
    }

    sealed class NavigationEvent {
        data class GoToSearchResult(val searchId: Int) : NavigationEvent()
        object ShowError : NavigationEvent()
    }

    sealed class SummaryEvent {
        object ShowSummary : SummaryEvent()
    }
}
