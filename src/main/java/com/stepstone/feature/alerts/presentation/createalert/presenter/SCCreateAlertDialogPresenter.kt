/*
 * Drives the create-alert dialog. It loads either search criteria or an alert model through two
 * use cases. It adjusts the alert with the user's email, instant frequency and job agent source,
 * and shows the result on the attached view. Results go through the nullable view, so they are
 * dropped once no view is attached. A valid email entered by a logged-out user is saved to
 * preferences.
 */
package com.stepstone.feature.alerts.presentation.createalert.presenter

import com.stepstone.base.presentation.validation.EmailValidator
import app.analytics.events2.ApplySource
import tracking2.SearchType
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.interactor.SCGetAlertModelUseCase
import com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase
import app.listing2.AlertCriteriaModel
import com.stepstone.base.domain.model.AlertModel
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SearchCriteriaLabelFormatter
import app.base.BasePresenter
import com.stepstone.base.domain.repository.PreferencesRepository
import app.feature.alerts.contract.presentation.createalert.CreateAlertPresenter
import app.feature.alerts.contract.presentation.createalert.CreateAlertView
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class SCCreateAlertDialogPresenter @Inject constructor(
        private val getSearchCriteriaUseCase: SCGetSearchCriteriaForAlertUseCase,
        private val getAlertModelUseCase: SCGetAlertModelUseCase,
        private val searchCriteriaFormatter: SearchCriteriaLabelFormatter,
        private val sessionUtil: SCSessionUtil,
        private val preferencesRepository: PreferencesRepository,
        private val localeUtil: SCLocaleUtil
) : BasePresenter<CreateAlertView>(), CreateAlertPresenter {


    override fun showAlertCriteria(criteria: AlertModel) {
        view?.showSearchCriteria(searchCriteriaFormatter.format(criteria))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both the search-criteria and alert model use cases are disposed here.
        getSearchCriteriaUseCase.dispose()
        getAlertModelUseCase.dispose()
    }

    override fun loadAlertModel(id: Any, type: SearchType, email: String, jobAgentSource: ApplySource,
                                instantEnabled: Boolean, emailEnabled: Boolean) {

        getAlertModelUseCase.execute(object : DisposableSingleObserver<AlertModel>() {
            override fun onSuccess(alert: AlertModel) {
                with(alert) {
                    // When emailEnabled is false, the loaded model keeps its own email.
                    if(emailEnabled) {
                        this.email = email
                    }

                    if(instantEnabled) {
                        this.frequency = SyncFrequency.INSTANTLY
                    }
                    this.jobAgentSource = jobAgentSource.value
                    resetAlertItems(this)
                    view?.showAlert(this)
                }
            }

            // Load failures are only logged; the view is not told, so no alert is shown.
            override fun onError(e: Throwable) = timber.log.Timber.e(e, e.localizedMessage)
        }, AlertCriteriaModel(id, type))
        // Runs right after the request is started, before the model arrives, and whether or not
        // emailEnabled is set. The typed email can therefore be stored even when it isn't applied
        // to the alert.
        persistEmail(email)
    }

    /**
     * Each filter item of the loaded alert has its filter cleared and its position set to 0 before
     * the alert is shown.
     */
    private fun resetAlertItems(alert: AlertModel) {
        alert.filter.items.forEach {
            it.filter = null
            it.position = 0
        }
    }

    private fun formatCriteriaLabel(searchCriteria: SearchCriteriaModel) = searchCriteriaFormatter.format(searchCriteria)

    /**
     * Unlike loadAlertModel, this works synchronously on the passed model and changes it in place.
     * It also enables the alert and sets its language from the stored country.
     */
    override fun saveAlert(criteria: AlertModel, userEmail: String, jobAgentSource: ApplySource,
                           instantEnabled: Boolean, emailEnabled: Boolean) {

        with(criteria) {
            if (emailEnabled) {
                this.email = userEmail
            }

            if (instantEnabled) {
                this.frequency = SyncFrequency.INSTANTLY
            }

            this.jobAgentSource = jobAgentSource.value
            this.enabled = true
            this.language = currentLanguageCode
        }

        persistEmail(userEmail)
        view?.showAlert(criteria)
    }

    override fun loadSearchCriteria(id: Any, type: SearchType) {
        getSearchCriteriaUseCase.execute(SearchCriteriaSubscriber(), AlertCriteriaModel(id, type))
    }

    private fun persistEmail(email: String) {
        // Example: a logged-in user's email is never stored, and neither is an invalid address
        // from a logged-out user.
        if (!sessionUtil.isLoggedIn && EmailValidator.isValid(email)) {
            preferencesRepository.setJobAgentAlertsEmailAddress(email)
        }
    }

    private val currentLanguageCode: String
        get() {
            val country = preferencesRepository.getCountry()
            return localeUtil.getLocaleLanguageForCountry(country).languageCode
        }

    inner class SearchCriteriaSubscriber : DisposableSingleObserver<SearchCriteriaModel>() {
        override fun onSuccess(searchCriteria: SearchCriteriaModel) {
            // This path passes true as the second argument. showAlertCriteria uses the
            // one-argument form.
            view?.showSearchCriteria(formatCriteriaLabel(searchCriteria), true)
        }

        override fun onError(e: Throwable) {
            // Failures are logged at debug level only, and the view shows nothing.
            timber.log.Timber.d(e)
        }
    }
}
