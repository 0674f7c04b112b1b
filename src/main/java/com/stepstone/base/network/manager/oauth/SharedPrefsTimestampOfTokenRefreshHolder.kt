/*
 * Records when tokens were last refreshed as a preferences timestamp: deactivation writes the date
 * provider's current time, and activation writes 0.
 */
package com.stepstone.base.network.manager.oauth

import com.stepstone.base.core.common.os.SCDateProvider
import javax.inject.Singleton
import app.data.repository.PreferencesStorage
import app.cleanup.ActivationListener
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SharedPrefsTimestampOfTokenRefreshHolder(
        private val preferencesRepository: PreferencesStorage,
        private val dateProvider: SCDateProvider) : ActivationListener {

    override fun onActivated() {
        preferencesRepository.setLastTokenRefreshTimestamp(0)
    }

    override fun onDeactivated() {
        preferencesRepository.setLastTokenRefreshTimestamp(dateProvider.now())
    }
}
