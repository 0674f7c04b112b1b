/*
 * Drives the first-visit job alert screen by holding the email and push toggles, search criteria
 * and terms text as LiveData. On the create action it either creates an alert, stores a deferred
 * automatic-creation mode or only tracks the outcome. setSearchCriteria must be called before any
 * create action that reaches createAlert, which throws without criteria. Push starts from a
 * feature flag and is switched off when notification permission is missing. Whether a permission
 * prompt is needed is derived from the push state.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import android.Manifest
import android.app.Application
import android.content.Context
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.alerts3.AlertModelObserver
import app.analytics.events2.ApplySource
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.presentation.alerts.AlertModelFactory
import com.stepstone.base.util.SearchCriteriaLabelFormatter
import com.stepstone.base.util.text.SCClickableLegalTextProvider
import app.experiments.FeatureFlag
import app.contract.FeatureFlags
import app.util3.AutomaticJobAlertData
import app.util3.JobAlertCreationMode
import app.util3.PermissionChecker
import app.livedata.SingleEventLiveData
import app.listing2.FirstVisitJobAlertModel
import mapping.toAlertSource
import app.data.repository.PreferencesStorage
import app.strings.StringIds
import toothpick.InjectConstructor
import repository.FirstVisitCriteriaRepository
import repository.FirstVisitUserRepository

@InjectConstructor
class FirstVisitJobAlertViewModel(
        private val application: Application,
        private val createAlertUseCaseInterface: AlertModelObserver,
        private val termsProvider: SCClickableLegalTextProvider,
        private val searchCriteriaFormatter: SearchCriteriaLabelFormatter,
        private val pageViewTrackingRepository: FirstVisitUserRepository,
        private val eventTrackingRepository: FirstVisitCriteriaRepository,
        private val alertModelFactory: AlertModelFactory,
        private val featureResolver: FeatureFlags,
        private val preferencesRepository: PreferencesStorage,
        private val permissionChecker: SCPermissionChecker
) : ViewModel() {

    /**
     * The initial push state comes from a feature flag; setPushEnabled, togglePush and
     * updatePushPermission change it later.
     */
    val pushEnabled = MutableLiveData(featureResolver.isEnabled(FeatureFlag.JOB_ALERT_CREATION_PUSH_ENABLED))
    val emailEnabledState = MutableLiveData(true)
    /**
     * True only while push is on and notification permission is not granted. For example, push on
     * without permission gives true, and push off gives false whatever the permission.
     */
    val pushPermissionNeeded = pushEnabled.map {
        it && !PermissionChecker.isNotificationPermissionGranted(application)
    }

    val navigationEvents = SingleEventLiveData<Event>()

    sealed class Event {
        data class GoToUrl(val url: String) : Event()
    }

    private val automaticCreationEnabled =
        MutableLiveData(featureResolver.isEnabled(FeatureFlag.AUTOMATIC_JOB_ALERT_CREATION))

    val automaticCreationLive: LiveData<Boolean> = automaticCreationEnabled

    /**
     * Built on first access. Clicking a link inside the terms text emits a GoToUrl event carrying
     * that link's URL.
     */
    val termsText: SpannableString by lazy {
        termsProvider.buildClickableText(
                StringIds.first_visit_job_alert_terms,
                { url -> navigationEvents.setValue(Event.GoToUrl(url)) }
        )
    }

    private val searchCriteria = MutableLiveData<SearchCriteriaModel>()

    /**
     * Recomputed whenever new criteria are set; it has no value until setSearchCriteria is called.
     */
    val searchCriteriaLabel = searchCriteria.map { searchCriteriaFormatter.formatLabel(it) }

    var isTermsAccepted = false

    private fun skipAlertCreation() {
        eventTrackingRepository.trackNoAlertOrPush()
    }

    fun setPushEnabled(enabled: Boolean) {
        pushEnabled.setValue(enabled)
    }

    fun trackPageView() {
        pageViewTrackingRepository.trackJobAlertsPage()
    }

    fun trackEvent() {
        eventTrackingRepository.trackNoAlertOrPush()
    }

    /**
     * This only turns push off when permission is missing; it never turns push back on once
     * permission is granted.
     */
    fun updatePushPermission(context: Context) {
        if (!permissionChecker.isPermissionGranted(context, Manifest.permission.POST_NOTIFICATIONS)) {
            pushEnabled.setValue(false)
        }
    }

    /**
     * Both values must be exactly false, so a null toggle never counts as opting out.
     */
    private fun isNoAlertSelected() = emailEnabledState.value == false && pushEnabled.value == false

    fun hasNotificationPermission(): Boolean {
        return permissionChecker.isPermissionGranted(
            application,
            Manifest.permission.POST_NOTIFICATIONS
        )
    }

    /**
     * Null toggle values are treated as off. Throws IllegalStateException when setSearchCriteria
     * has not been called yet.
     */
    private fun createAlert() {
        val emailEnabled = emailEnabledState.value == true
        val pushEnabled = pushEnabled.value == true
        val searchCriteria = searchCriteria.value ?: throw IllegalStateException()
        val alert = FirstVisitJobAlertModel(
            searchCriteria,
            ApplySource.FROM_ONBOARDING.toAlertSource(),
            pushEnabled,
            emailEnabled
        )
        createAlertUseCaseInterface.execute(params = alertModelFactory.createAlertModelFromModel(alert))
    }

    fun setSearchCriteria(searchCriteria: SearchCriteriaModel) {
        this.searchCriteria.setValue(searchCriteria)
    }

    fun toggleEmail() {
        // A null value stays null, because not() is applied only to a present value.
        emailEnabledState.setValue(emailEnabledState.value?.not())
    }

    fun togglePush() {
        pushEnabled.setValue(pushEnabled.value?.not())
    }

    fun onCreateAlertClicked() {
        val emailEnabled = emailEnabledState.value == true
        val pushEnabled = pushEnabled.value == true
        // With automatic creation enabled, an alert is created at once only when the criteria have
        // a non-blank job title description. Otherwise the toggles are stored as a mode for later
        // creation and the consent choice is tracked. Example: no description, push on and email
        // off stores CREATE_PUSH and tracks "Push".
        if (featureResolver.isEnabled(FeatureFlag.AUTOMATIC_JOB_ALERT_CREATION)) {
            if (searchCriteria.value?.what?.description.isNullOrBlank()) {
                // Empty fields are tracked only when both the title and the location are blank,
                // and this is in addition to the consent event below.
                if (searchCriteria.value?.where.isNullOrBlank()) {
                    eventTrackingRepository.trackCreateAlertEmptyFields()
                }
                when {
                    // With both channels off the else branch tracks "None" and stores no mode, so
                    // this call leaves any earlier stored mode unchanged.
                    pushEnabled && emailEnabled -> {
                        eventTrackingRepository.trackCreateAlertConsent("Push_Email")
                        preferencesRepository.setAutomaticJobAlertData(
                            AutomaticJobAlertData(
                                JobAlertCreationMode.CREATE_BOTH
                            )
                        )
                    }
                    pushEnabled && !emailEnabled -> {
                        eventTrackingRepository.trackCreateAlertConsent("Push")
                        preferencesRepository.setAutomaticJobAlertData(
                            AutomaticJobAlertData(
                                JobAlertCreationMode.CREATE_PUSH
                            )
                        )
                    }
                    !pushEnabled && emailEnabled -> {
                        eventTrackingRepository.trackCreateAlertConsent("Email")
                        preferencesRepository.setAutomaticJobAlertData(
                            AutomaticJobAlertData(
                                JobAlertCreationMode.CREATE_EMAIL
                            )
                        )
                    }
                    else -> eventTrackingRepository.trackCreateAlertConsent("None")
                }
            } else {
                // A non-blank description creates the alert immediately, with whatever toggle
                // values are set, even if both are off.
                createAlert()
            }
        } else if (isNoAlertSelected()) {
            skipAlertCreation()
        } else {
            createAlert()
        }
    }

}
