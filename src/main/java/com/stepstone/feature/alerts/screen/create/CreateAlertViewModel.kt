/*
 * Holds the state of a form that creates an alert from search criteria and decides when the form
 * may be submitted. initialize first reads the starting flags through the use cases. It then
 * either takes the given criteria or fetches them asynchronously. One shared observer is attached
 * to the criteria, email and checkbox values, so each change recomputes whether submit is enabled.
 * submit builds the use-case parameters from the current values and reports back through a
 * one-shot Close event or the submit-error flag, and onCleared disposes pending requests and
 * detaches that observer.
 */
package com.stepstone.feature.alerts.screen.create

import app.analytics.events2.ApplySource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase
import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.GetAlertPushDefaultEnabledUseCase
import com.stepstone.feature.alerts.domain.interactor.GetPushNotificationsEnabledUseCase
import com.stepstone.feature.alerts.domain.interactor.IsJobAgentEnabledUseCase
import com.stepstone.feature.alerts.presentation.createalert.view.component.GetEmailConfigurationUseCase
import tracking2.SearchType
import app.listing2.AlertCriteriaModel
import app.livedata.SingleEventLiveData
import app.log.Logger
import toothpick.InjectConstructor
import app.emailalerts.AlertListActions
import util.isValidEmail
import util.require

@InjectConstructor
internal class CreateAlertViewModel constructor(
    private val jobAgentEnabledUseCase: IsJobAgentEnabledUseCase,
    private val getEmailConfigurationUseCase: GetEmailConfigurationUseCase,
    private val getSearchCriteriaUseCase: SCGetSearchCriteriaForAlertUseCase,
    private val getAlertPushDefaultEnabledUseCase: GetAlertPushDefaultEnabledUseCase,
    private val getPushNotificationsEnabledUseCase: GetPushNotificationsEnabledUseCase,
    private val getDefaultAlertFrequencyUseCase: GetDefaultAlertFrequencyUseCase,
    private val createNewAlertUseCase: CreateNewAlertUseCase,
    private val trackingRepository: AlertListActions
) : ViewModel() {

    private var jobAgentEnabled = false
    /**
     * Assigned only in initialize, so submit and trackSource throw if called before it.
     */
    private lateinit var jobAgentSource: ApplySource

    val criteria = MutableLiveData(SearchCriteriaModel())
    val frequency = MutableLiveData<SyncFrequency>()
    val frequencyChecked = MutableLiveData(false)
    private val _jobAgentEnabledLiveData = MutableLiveData<Boolean>()
    val jobAgentEnabledLiveData: LiveData<Boolean> = _jobAgentEnabledLiveData
    val email = MutableLiveData<String>()
    val emailChecked = MutableLiveData(true)
    private val _alertsEnabledLiveData = MutableLiveData<Boolean>()
    val alertsEnabledLiveData: LiveData<Boolean> = _alertsEnabledLiveData
    private val _emailRequiredLiveData = MutableLiveData<Boolean>()
    val emailRequiredLiveData: LiveData<Boolean> = _emailRequiredLiveData
    private val _hasNoLocationLiveData = MutableLiveData<Boolean>()
    val hasNoLocationLiveData: LiveData<Boolean> = _hasNoLocationLiveData
    private val _submitEnabledLiveData = MutableLiveData<Boolean>()
    val submitEnabledLiveData: LiveData<Boolean> = _submitEnabledLiveData
    private val _submitErrorLiveData = MutableLiveData<Boolean>()
    val submitErrorLiveData: LiveData<Boolean> = _submitErrorLiveData

    val events = SingleEventLiveData<ViewEvent>()
    /**
     * A single observer is shared by four sources. It is attached with observeForever because a
     * ViewModel has no lifecycle owner, so it must be removed in onCleared.
     */
    private val changeObserver = Observer<Any> {
        updateSubmitEnabled()
    }

    private val pushEnabled = MutableLiveData(false)
    /**
     * Recomputed only when frequencyChecked emits. jobAgentEnabled and the system push setting are
     * read at that moment, so later changes to them show up only on the next emission.
     */
    val emailToggleEnabled: LiveData<Boolean> = frequencyChecked.map {
        jobAgentEnabled && it && !getPushNotificationsEnabledUseCase.isPushNotificationsEnabled()
    }
    /**
     * True only while pushEnabled is true and system push notifications are off.
     */
    val pushToggleEnabled: LiveData<Boolean> = pushEnabled.map {
        it && !getPushNotificationsEnabledUseCase.isPushNotificationsEnabled()
    }

    private fun setCriteria(searchCriteria: SearchCriteriaModel) {
        criteria.value = searchCriteria
    }

    private fun applySearch(alertCriteria: AlertCriteriaModel?) {
        alertCriteria?.let { executeSearch(it) }
    }

    private fun loadInitialState() {
        jobAgentEnabled = jobAgentEnabledUseCase.execute()
        val emailConfig = getEmailConfigurationUseCase.execute()

        // Push counts as previously enabled only if both the alert default and the system setting
        // allow it.
        val wasPushEnabled = getAlertPushDefaultEnabledUseCase.isPushEnabled() &&
            getPushNotificationsEnabledUseCase.isPushNotificationsEnabled()

        pushEnabled.value = getPushNotificationsEnabledUseCase.isPushNotificationsEnabled()

        frequency.value = getDefaultAlertFrequencyUseCase.getDefaultFrequency()
        // With the job agent off this is always checked. With it on and wasPushEnabled false, it
        // starts unchecked.
        frequencyChecked.value = !jobAgentEnabled || wasPushEnabled
        _jobAgentEnabledLiveData.value = jobAgentEnabled
        emailChecked.value = jobAgentEnabled
        _alertsEnabledLiveData.value = jobAgentEnabled
        _emailRequiredLiveData.value = jobAgentEnabled
        _hasNoLocationLiveData.value = !emailConfig.isUserLoggedIn
        email.value = emailConfig.email

        // Every value read by updateSubmitEnabled is set above. observeForever on sources that
        // already hold values dispatches to the observer at once, so the check runs again per
        // source.
        updateSubmitEnabled()
        observeSources()
    }

    private fun executeSearch(alertCriteria: AlertCriteriaModel) {
        // The success result is posted, so it may come from a background thread, and it reaches
        // changeObserver through criteria.
        getSearchCriteriaUseCase.executeWithActions(
            params = alertCriteria,
            successAction = criteria::postValue,
            errorAction = { Logger.e(it) }
        )
    }

    private fun removeObservers() {
        criteria.removeObserver(changeObserver)
        emailChecked.removeObserver(changeObserver)
        frequencyChecked.removeObserver(changeObserver)
        email.removeObserver(changeObserver)
    }

    private fun updateSubmitEnabled() {
        val searchable = criteria.value.require().isSearchable()
        val hasFrequency = frequencyChecked.value.require()
        val isEmailChecked = emailChecked.value.require()
        // If both email and frequency are unchecked, no delivery channel remains and submit stays
        // disabled.
        val hasAtLeastOneSource = isEmailChecked || hasFrequency
        // The email is validated only when it is both required and checked. For example, a
        // required, checked "abc" disables submit, while an unchecked box skips the check.
        val hasValidEmail = if (emailRequiredLiveData.value.require() && isEmailChecked) {
            email.value.require().isValidEmail()
        } else {
            true
        }
        // postValue delivers asynchronously, so observers may see the result a frame later.
        _submitEnabledLiveData.postValue(searchable && hasAtLeastOneSource && hasValidEmail)
    }

    // region CALL

    private fun cancelRequests() {
        createNewAlertUseCase.dispose()
        getSearchCriteriaUseCase.dispose()
    }

    // endregion

    fun initialize(source: ApplySource, criteria: SearchCriteriaModel?, id: Any?, searchType: SearchType?) {
        // Flags are loaded before criteria are set. jobAgentSource is assigned after that, but
        // nothing that runs in loadInitialState reads it.
        loadInitialState()
        jobAgentSource = source

        if (criteria != null) {
            setCriteria(criteria)
        } else {
            // When no criteria are passed, they are fetched. If create yields null, criteria keep
            // the default empty SearchCriteriaModel.
            applySearch(AlertCriteriaModel.create(id, searchType))
        }
    }

    fun clearSubmitError() {
        _submitErrorLiveData.postValue(false)
    }

    fun disablePushToggle() {
        pushEnabled.value = false
    }

    fun submit() {
        val isEmailChecked = emailChecked.value
        val isPushChecked = frequencyChecked.value

        // Without a job agent and with push off, the first submit only enables push and returns
        // without creating an alert. A second submit proceeds.
        if (pushEnabled.value == false && !jobAgentEnabled) {
            pushEnabled.value = true
            return
        }

        // These stay non-null once loadInitialState has run, but a null here is reported as a
        // submit error instead of sending partial params.
        if (isEmailChecked == null || isPushChecked == null) {
            _submitErrorLiveData.postValue(true)
            return
        }

        // These fallbacks keep the params non-null even if a value was never set.
        val selectedFrequency = frequency.value ?: getDefaultAlertFrequencyUseCase.getDefaultFrequency()
        val currentEmail = email.value ?: ""
        val currentCriteria = criteria.value ?: SearchCriteriaModel()

        val params = CreateNewAlertUseCase.Params(
            frequencyChecked = isPushChecked,
            emailChecked = isEmailChecked,
            jobAgentSource = jobAgentSource,
            frequency = selectedFrequency,
            searchCriteria = currentCriteria,
            email = currentEmail
        )

        // Success closes the screen through a one-shot event. Failure logs the error and raises
        // the error flag, which clearSubmitError resets.
        createNewAlertUseCase.executeWithActions(
            params = params,
            completeAction = { events.postValue(ViewEvent.Close) },
            errorAction = {
                Logger.e(it)
                _submitErrorLiveData.postValue(true)
            }
        )
    }

    fun trackSource() {
        trackingRepository.openAlert(jobAgentSource.sourceName)
    }

    fun clearTracking() {
        trackingRepository.refresh()
    }

    /**
     * With the job agent on, the frequency can stay checked only if system notifications are now
     * on. For example, checked plus notifications off gives unchecked. Otherwise the system state
     * is mirrored into pushEnabled.
     */
    fun onPushNotificationToggled() {
        val isEnabled = getPushNotificationsEnabledUseCase.isPushNotificationsEnabled()
        if (jobAgentEnabled) {
            frequencyChecked.value = isEnabled && frequencyChecked.value.require()
        } else {
            pushEnabled.value = isEnabled
        }
    }

    // region LIFECYCLE

    override fun onCleared() {
        // Requests are disposed before the observers are removed, so late results cannot reach the
        // shared observer once the ViewModel is cleared.
        cancelRequests()
        removeObservers()
    }

    private fun observeSources() {
        criteria.observeForever(changeObserver)
        emailChecked.observeForever(changeObserver)
        frequencyChecked.observeForever(changeObserver)
        email.observeForever(changeObserver)
    }

    // endregion

    sealed class ViewEvent {
        /**
         * This is the only event the screen receives, and submit posts it after an alert is
         * created.
         */
        object Close : ViewEvent()
    }
}
