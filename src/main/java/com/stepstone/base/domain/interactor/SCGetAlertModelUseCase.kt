/*
 * Loads the alert matching the given criteria and marks it with the mobile-web flag and the
 * language of the currently selected country before emitting it. The language is looked up again
 * for each alert that is mapped, not cached.
 */
package com.stepstone.base.domain.interactor

import di.PostExecutionThread
import di.ThreadExecutor
import app.data.repository.JobAlertRepository
import com.stepstone.base.domain.repository.PreferencesRepository
import app.function.SingleUseCase
import app.listing2.AlertCriteriaModel as AlertCriteria
import com.stepstone.base.domain.model.AlertModel
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

class SCGetAlertModelUseCase @Inject constructor(private val preferencesRepository: PreferencesRepository,
                                                 private val localeUtil: SCLocaleUtil,
                                                 private val alertRepository: JobAlertRepository,
                                                 threadExecutor: ThreadExecutor,
                                                 postExecutionThread: PostExecutionThread,
                                                 rxFactory: SCRxFactory) : SingleUseCase<AlertModel, AlertCriteria>
    (threadExecutor, postExecutionThread, rxFactory) {

    public override fun buildUseCaseSingle(params: AlertCriteria?): Single<AlertModel> {
        // A null criteria gives an error Single; if the repository fails, applyLanguage never
        // runs.
        return params?.let { alertRepository.getAlert(it).map { alertModel -> applyLanguage(alertModel) } }
                ?: Single.error(IllegalArgumentException("criteria pair cant be null"))
    }

    /**
     * Changes the emitted model in place through apply and returns the same instance, so any other
     * holder of that object also sees the new fromMobileWeb and language values.
     */
    private fun applyLanguage(alertModel: AlertModel): AlertModel {
        return alertModel.apply {
            fromMobileWeb = true
            language = currentLanguageCode
        }
    }

    /**
     * Computed on each read: selected country from preferences, then the locale util's current
     * language for that country, returning its code.
     */
    private val currentLanguageCode: String
        get() {
            val selectedCountry = preferencesRepository.getSelectedCountry()
            val countryInfo = localeUtil.getCurrentLanguageForCountry(selectedCountry)
            return countryInfo.code
        }
}
