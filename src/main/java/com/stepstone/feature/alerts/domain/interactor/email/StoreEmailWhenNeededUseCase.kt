/*
 * Saves an email address as the job agent alerts address in preferences, but only for a signed-out
 * user and only when the address passes isValidEmail.
 */
package com.stepstone.feature.alerts.domain.interactor.email

import com.stepstone.base.domain.repository.PreferencesRepository
import app.function.Executable
import util.isValidEmail
import com.stepstone.base.util.SCSessionUtil
import toothpick.InjectConstructor

@InjectConstructor
class StoreEmailWhenNeededUseCase(
        private val sessionUtil: SCSessionUtil,
        private val preferencesRepository: PreferencesRepository
) : Executable<Unit, String> {

    override fun execute(params: String?) {
        // Null input returns before the login check, so nothing is read or written.
        params ?: return

        // Logged-in users never overwrite the stored address, even with a valid email.
        if (!sessionUtil.isLoggedIn() && params.isValidEmail()) {
            preferencesRepository.setJobAgentAlertsEmailAddress(params)
        }
    }
}
