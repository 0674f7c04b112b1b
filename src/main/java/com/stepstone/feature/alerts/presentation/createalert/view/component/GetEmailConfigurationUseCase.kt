/*
 * Builds the email configuration used when creating an alert. A logged-in user whose account email
 * passes isValidEmail gets that email with isUserLoggedIn true. In every other case the stored job
 * agent alerts address from preferences is used, with isUserLoggedIn false.
 */
package com.stepstone.feature.alerts.presentation.createalert.view.component

import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUserProvider
import email.EmailConfiguration
import app.function.Executable
import com.stepstone.base.domain.repository.PreferencesRepository
import toothpick.InjectConstructor
import util.isValidEmail

@InjectConstructor
class GetEmailConfigurationUseCase(
    private val sessionUtil: SCSessionUtil,
    private val userProvider: SCUserProvider,
    private val preferencesRepository: PreferencesRepository
) : Executable<EmailConfiguration, Unit> {

    private fun getUserEmail(): String {
        // A missing user or a missing email yields an empty string rather than null.
        return userProvider.user?.email.orEmpty()
    }

    /**
     * Example: a logged-in user with a malformed account email falls to the else branch, so the
     * preferences address is returned and isUserLoggedIn is false.
     */
    override fun execute(params: Unit?): EmailConfiguration = if (sessionUtil.isUserLoggedIn() && getUserEmail().isValidEmail()) {
        EmailConfiguration(
            isUserLoggedIn = true,
            email = userProvider.user?.email.orEmpty()
        )
    } else {
        EmailConfiguration(
            isUserLoggedIn = false,
            email = preferencesRepository.getJobAgentAlertsEmailAddress()
        )
    }
}
