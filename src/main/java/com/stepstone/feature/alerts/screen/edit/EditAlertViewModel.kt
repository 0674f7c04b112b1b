/*
 * Holds the editable state of one alert, its search criteria and sync frequency, as LiveData that
 * the layout binds to. loadAlert copies a loaded SCAlertModel into that state. saveAlert merges
 * the state back into a copy of the loaded model and runs the validating update. Success emits a
 * navigate-back action. Failure logs the error and sets the invalid-input flag, which stays true
 * until the activity reports that the dialog was dismissed.
 */
package com.stepstone.feature.alerts.screen.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.UpdateAlertWithValidationUseCase
import app.livedata.SingleEventLiveData
import app.log.Logger
import toothpick.InjectConstructor
import app.emailalerts.AlertListActions

@InjectConstructor
internal class EditAlertViewModel(
        private val loadAlertUseCase: SCLoadAlertUseCase,
        private val updateAlertWithValidationUseCase: UpdateAlertWithValidationUseCase,
        private val trackingRepository: AlertListActions
) : ViewModel() {

    /**
     * Starts as empty criteria, so hasCriteria has a value before any load.
     */
    val criteria = MutableLiveData<SearchCriteriaModel>(SearchCriteriaModel())
    val alertOptions = MutableLiveData<SyncFrequency>()

    /**
     * Recomputed on every criteria change, including changes the search form makes.
     */
    val hasCriteria: LiveData<Boolean> = criteria.map { it.isSearchable() }

    private val invalidInputDialogState = MutableLiveData<Boolean>()
    val invalidInputDialogVisible: LiveData<Boolean> = invalidInputDialogState

    val screenActions = SingleEventLiveData<ScreenAction>()

    /**
     * Starts empty, so saving before the load completes still has a model to copy.
     */
    private var alertModel: SCAlertModel = SCAlertModel.createEmpty()

    // load errors are ignored
    fun loadAlert(alertId: String) = loadAlertUseCase.executeWithSuccessAction(alertId) { applyAlertModel(it) }

    private fun applyAlertModel(model: SCAlertModel) {
        alertModel = model
        criteria.value = model.searchCriteriaModel
        alertOptions.value = model.frequency
    }

    private fun buildAlertModel(): SCAlertModel {
        // Fields other than criteria and frequency come from the loaded model; null criteria fall
        // back to empty criteria, while frequency may stay null.
        return alertModel.copy(
                searchCriteriaModel = criteria.value ?: SearchCriteriaModel(),
                frequency = alertOptions.value
        )
    }

    fun invalidInputDialogDismissed() {
        invalidInputDialogState.value = false
    }

    /**
     * Disposes both use cases so that no load or save keeps running after the view model is
     * cleared.
     */
    override fun onCleared() {
        loadAlertUseCase.dispose()
        updateAlertWithValidationUseCase.dispose()
    }

    fun trackScreenView() = trackingRepository.showEmpty()

    // region actions

    fun saveAlert() = updateAlertWithValidationUseCase.executeWithActions(
            buildAlertModel(),
            completeAction = {
                screenActions.value = ScreenAction.NavigateBackAction
            },
            errorAction = { e ->
                Logger.e(e)
                invalidInputDialogState.value = true
            }
    )
    // endregion

    sealed class ScreenAction {
        object NavigateBackAction : ScreenAction()
    }

}
