/*
 * Looks up the email notification settings URL for the country stored in preferences.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.data.repository.PreferencesStorage
import app.function.Executable
import app.notification2.EmailSettingsUrls
import toothpick.InjectConstructor

@InjectConstructor
class GetOpenEmailNotificationsUrlUseCase(
    private val preferencesRepository: PreferencesStorage,
) : Executable<String?, Unit> {

    /**
     * Runs synchronously on the caller's thread, and a null from forCountry short-circuits to a
     * null result.
     */
    override fun execute(params: Unit?): String? =
        EmailSettingsUrls
            .forCountry(preferencesRepository.getCountry())
            ?.emailNotificationSettings
}
