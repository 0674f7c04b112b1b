/*
 * Backs the alert list screen by holding a ViewState in LiveData, which starts at Loading and is
 * filled by mapping the alert list use case's result into AlertItems. A subscription made in init
 * reloads the list on each alert-updated emission. Deleting an email alert trims the current Data
 * list at once, before the delete call runs. Alert creation is gated by two chained checks, Google
 * Play services first and the alert limit second, and the push-alert menu action waits for a
 * preparation check.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.alerts.AlertItem
import app.alerts.EmailAlertListPresentationModel
import app.alerts.PushAlertListPresentationModel
import app.model.AlertListItem

import app.alerts3.AlertNameObserver
import app.alerts3.AlertTextObserver
import app.alerts3.AlertToggleListener

import app.emailalerts.AlertActionListener
import app.emailalerts.AlertListActions

import app.filter.removeByKey
import app.rx.CallbackCompletableObserver
import util.exhaustive

import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase
import com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase
import com.stepstone.feature.alerts.domain.interactor.FindIndexOfFirstDifferenceUseCase
import com.stepstone.feature.alerts.domain.interactor.GetAlertListUseCase
import com.stepstone.feature.alerts.domain.interactor.IsAlertPreparedForModificationsUseCase
import com.stepstone.feature.alerts.domain.interactor.OnAlertUpdatedUseCase
import com.stepstone.feature.alerts.presentation.model.AlertPresentationLayerMapper

import toothpick.InjectConstructor

@InjectConstructor
class AlertListViewModel(
    private val alertPageViewTracking: AlertListActions,
    private val alertClickEventTracking: AlertActionListener,
    private val getAlertSettingsAvailableUseCase: AlertToggleListener,
    private val getAlertListUseCase: GetAlertListUseCase,
    private val isAlertPreparedForModificationsUseCase: IsAlertPreparedForModificationsUseCase,
    private val alertUpdatedUseCase: OnAlertUpdatedUseCase,
    private val alertPresentationLayerMapper: AlertPresentationLayerMapper,
    private val deletePushAlertUseCase: AlertNameObserver,
    private val checkIfGooglePlayServicesIsAvailableUseCase: CheckIfGooglePlayServicesIsAvailableUseCase,
    private val checkIfAlertLimitReachedUseCase: CheckIfAlertLimitReachedUseCase,
    private val deleteEmailAlertUseCase: AlertTextObserver,
    private val findIndexOfFirstDifferenceUseCase: FindIndexOfFirstDifferenceUseCase<AlertItem>,
) : ViewModel() {

    /**
     * Only publishAlerts writes this after construction, so every later state goes through its
     * empty or non-empty branch.
     */
    private val mutableState: MutableLiveData<ViewState> = MutableLiveData(ViewState.Loading)
    val stateLiveData: LiveData<ViewState> by lazy { mutableState }

    sealed class ViewState {
        object Loading : ViewState()
        data class Data(val items: List<AlertItem>) : ViewState()
        object Empty : ViewState()
    }

    init {
        // Each onNext triggers a full reload, but no load starts here, so the state stays Loading
        // until loadAlerts is called or an update arrives.
        alertUpdatedUseCase.executeWithActions(onNextAction = {
            loadAlerts()
        })
    }

    val isAlertSettingsAvailable: Boolean
        get() = getAlertSettingsAvailableUseCase.execute()

    /**
     * A reached limit goes to onAlertLimitError and any other result to onSuccess; only a success
     * action is passed, so a failing check calls neither.
     */
    private fun checkAlertLimit(
        onSuccess: () -> Unit,
        onAlertLimitError: () -> Unit,
    ) {
        checkIfAlertLimitReachedUseCase.executeWithSuccessAction(
            successAction = { isLimitReached -> if (isLimitReached) onAlertLimitError() else onSuccess() }
        )
    }

    fun checkAlertCreationAllowed(
        onSuccess: () -> Unit,
        onGoogleApiError: () -> Unit,
        onAlertLimitError: () -> Unit,
    ) {
        // The limit is checked only after Play services succeed, so a Play services failure
        // reports onGoogleApiError and skips the limit check.
        checkIfGooglePlayServicesIsAvailableUseCase.executeWithActions(
            successAction = { checkAlertLimit(onSuccess, onAlertLimitError) },
            errorAction = { onGoogleApiError() },
        )
    }

    private fun publishAlerts(list: List<AlertItem>) {
        if (list.isEmpty()) {
            // Clear the shown list right away, then report the empty state
            mutableState.value = ViewState.Data(emptyList())
            // setValue applies at once on the calling main thread, while postValue is delivered
            // later, so observers see the cleared Data before Empty.
            mutableState.postValue(ViewState.Empty)
        } else {
            // Posted, so this may be called off the main thread; if several posts happen before
            // dispatch, only the last is delivered.
            mutableState.postValue(ViewState.Data(list))
        }
    }

    /**
     * Only a Data state is changed, and Loading or Empty are left as they are. Example: items [a,
     * b] with a deleted give Data([b]), and items [a] give Data([]) followed by Empty.
     */
    private fun removeAlertFromState(alertId: String) {
        val state = mutableState.value
        if (state is ViewState.Data) {
            val listWithoutDeletedAlert = state.items.removeByKey(alertId)
            publishAlerts(listWithoutDeletedAlert)
        }
    }

    private fun mapAlerts(list: List<AlertListItem>): List<AlertItem> = list.map {
        when (it) {
            is AlertListItem.PushAlert -> alertPresentationLayerMapper.toPushAlert(it.model)
            is AlertListItem.EmailAlertItem -> alertPresentationLayerMapper.toEmailAlert(it.model)
        }
    }

    /**
     * The item leaves the shown list before the delete call is made, so the UI does not wait for
     * the delete result.
     */
    fun deleteEmailAlert(alertId: String) {
        removeAlertFromState(alertId)
        deleteEmailAlertUseCase.execute(CallbackCompletableObserver(), alertId)
    }

    fun deletePushAlert(alertId: String) {
        deletePushAlertUseCase.execute(CallbackCompletableObserver(), alertId)
    }

    /**
     * Results pass through mapAlerts and publishAlerts, so an empty result ends in Empty and any
     * other result in Data, in the same order.
     */
    fun loadAlerts() {
        getAlertListUseCase.executeWithSuccessAction(
            successAction = {
                val items = mapAlerts(it)
                publishAlerts(items)
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // The use cases started by this ViewModel are disposed here.
        getAlertListUseCase.dispose()
        alertUpdatedUseCase.dispose()
        checkIfGooglePlayServicesIsAvailableUseCase.dispose()
        checkIfAlertLimitReachedUseCase.dispose()
        isAlertPreparedForModificationsUseCase.dispose()
    }

    /**
     * The callback runs synchronously with the index the use case returns for the (previous,
     * current) pair.
     */
    fun findFirstDifference(previousList: List<AlertItem>, currentList: List<AlertItem>, onNewElementFound: (Int) -> Unit) {
        onNewElementFound(findIndexOfFirstDifferenceUseCase.execute(Pair(previousList, currentList)))
    }

    /**
     * Email alerts call onStart and run their action at once, while push alerts call onFinish and
     * then defer to checkPushAlertPrepared.
     */
    fun onAlertMenuClicked(alert: AlertItem, onPushMenuClickedAction: () -> Unit, onEmailMenuClickedAction: () -> Unit) {
        when (alert) {
            is EmailAlertListPresentationModel -> {
                alertClickEventTracking.onStart()
                onEmailMenuClickedAction()
            }
            is PushAlertListPresentationModel -> {
                alertClickEventTracking.onFinish()
                checkPushAlertPrepared(alert.id, onPushMenuClickedAction)
            }
        }.exhaustive
    }

    /**
     * If the alert is not prepared, or the check does not succeed, pushAction is never called.
     */
    fun checkPushAlertPrepared(alertId: String, pushAction: () -> Unit) {
        isAlertPreparedForModificationsUseCase.executeWithSuccessAction(
            alertId,
            { isPrepared -> if (isPrepared) pushAction() }
        )
    }

    fun trackScreen(screenName: String?) {
        alertPageViewTracking.showError(screenName)
    }
}
