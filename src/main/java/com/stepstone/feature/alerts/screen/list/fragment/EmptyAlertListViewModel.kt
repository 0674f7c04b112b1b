/*
 * Drives the empty alert-list screen. The text and visibility LiveData start out in the empty
 * state: default strings and a hidden recommendation. loadTopRecentSearch asks the use case for
 * the top recent search, and handleResult either fills the texts from that search and shows the
 * recommendation, or resets to the empty state. stateLiveData reports which case was chosen, and
 * carries the search id when one exists. checkPlayServices passes the Play Services check outcome
 * to caller callbacks, and onCleared disposes both use cases.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase
import app.strings.StringIds
import toothpick.InjectConstructor
import result.Result

@InjectConstructor
internal class EmptyAlertListViewModel(
    private val playServicesCheckUseCase: CheckIfGooglePlayServicesIsAvailableUseCase,
    private val topRecentSearchUseCase: GetTopRecentSearchWithWhatOrWhereUseCase,
    private val resourcesRepository: SCResourcesRepository
) : ViewModel() {

    sealed class ScreenState {
        data class AvailableRecentSearch(val criteriaId: Int) : ScreenState()
        object EmptyState : ScreenState()
    }

    /**
     * Initial values equal what showEmptyState sets, so the screen is consistent before any result
     * arrives.
     */
    val detailsText = MutableLiveData<String>(resourcesRepository.getString(StringIds.alerts_list_empty_state_details))
    val jobsText = MutableLiveData(resourcesRepository.getString(StringIds.search_all_jobs))
    val locationsText = MutableLiveData(resourcesRepository.getString(StringIds.search_all_locations))
    val visibility = MutableLiveData(View.GONE)

    private val state = MutableLiveData<ScreenState>(ScreenState.EmptyState)

    /**
     * The lazy delegate returns the same state object, exposed only as read-only LiveData.
     */
    val stateLiveData: LiveData<ScreenState> by lazy { state }

    fun loadTopRecentSearch() {
        // Results arrive in handleResult, which sets LiveData through value, so that callback has
        // to run on the main thread.
        topRecentSearchUseCase.executeWithSuccessAction(successAction = ::handleResult)
    }

    override fun onCleared() {
        super.onCleared()
        playServicesCheckUseCase.dispose()
        topRecentSearchUseCase.dispose()
    }

    private fun showEmptyState() {
        detailsText.value = resourcesRepository.getString(StringIds.alerts_list_empty_state_details)
        visibility.value = View.GONE
    }

    private fun showRecommendedAlert(criteria: SearchCriteriaModel) {
        detailsText.value = resourcesRepository.getString(StringIds.recommended_alert_copy_emptystate)

        // A null what value becomes "" and then the all-jobs string, e.g. null to "" to the
        // search_all_jobs text.
        jobsText.value = criteria.what.value.orEmpty().valueOrDefault(StringIds.search_all_jobs)
        // An empty display text falls back to the all-locations string, as with jobs above.
        locationsText.value = criteria.displayText.valueOrDefault(StringIds.search_all_locations)

        visibility.value = View.VISIBLE
    }

    fun checkPlayServices(onSuccess: () -> Unit, onGoogleApiError: () -> Unit) {
        playServicesCheckUseCase.executeWithActions(
            successAction = { onSuccess() },
            errorAction = { onGoogleApiError() })
    }

    private fun handleResult(result: Result<Pair<Int, SearchCriteriaModel>>) {
        // Only a successful result carries the recent search and its id.
        result.run {
            if (isSuccess) {
                showRecommendedAlert(value.second)
                // The texts are set immediately, but postValue delivers the new state to observers
                // only on a later main-thread pass.
                state.postValue(ScreenState.AvailableRecentSearch(value.first))
            } else {
                showEmptyState()
                state.postValue(ScreenState.EmptyState)
            }
        }
    }

    // Falls back to the given string resource when the value is empty
    private fun String.valueOrDefault(@StringRes res: Int): String {
        // Only a zero-length string counts as empty; " " is kept as is.
        val isEmpty = isEmpty()
        return if (isEmpty) resourcesRepository.getString(res) else this
    }

}
