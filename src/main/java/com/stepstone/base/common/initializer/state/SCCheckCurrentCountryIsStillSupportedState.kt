/*
 * Startup state that checks whether the stored country is still supported. If it is not, the state
 * switches the stored country to the locale default and deletes the alerts kept for the old
 * country code. It continues to SCIncrementSessionCountState whether the deletion completes or
 * fails, and a supported country continues at once.
 */
package com.stepstone.base.common.initializer.state

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.domain.interactor.DeleteAlertsForGivenCountryUseCase
import com.stepstone.base.util.SCLocaleUtil
import app.di3.ScopeManager
import app.data.repository.PreferencesStorage
import app.rx.CallbackCompletableObserver
import javax.inject.Inject

class SCCheckCurrentCountryIsStillSupportedState : InitializerState()  {

    @Inject
    lateinit var preferencesRepository: PreferencesStorage

    @Inject
    lateinit var localeUtil: SCLocaleUtil

    @Inject
    lateinit var deleteAlertsForGivenCountryUseCase: DeleteAlertsForGivenCountryUseCase

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        // Injection must come before the check, because the lateinit fields are read there.
        ScopeManager.injectIntoBaseScope(this)
        checkCurrentCountrySupported()
    }

    private fun checkCurrentCountrySupported() {
        val deletedCountryCode = preferencesRepository.getCountry()
        if (!localeUtil.isSupportedCountry(deletedCountryCode)) {
            val defaultCountry = localeUtil.defaultCountry
            // The preference is rewritten before the deletion starts, so it changes even if
            // deleting the alerts fails.
            preferencesRepository.setCountry(defaultCountry.countryCode)

            deleteAlertsForGivenCountryUseCase.execute(
                object : CallbackCompletableObserver() {
                    override fun onComplete() {
                        super.onComplete()
                        proceedToIncrementSessionCount()
                    }

                    // An error still moves on, so a failed cleanup does not stall startup.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        proceedToIncrementSessionCount()
                    }
                }, deletedCountryCode
            )
        } else {
            proceedToIncrementSessionCount()
        }
    }

    private fun proceedToIncrementSessionCount() {
        stateContext.transitionTo(SCIncrementSessionCountState())
    }
}
