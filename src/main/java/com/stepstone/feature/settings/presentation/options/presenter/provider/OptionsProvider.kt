/*
 * Builds the ordered list of menu items for the settings options screen. Each optional item has a
 * private MutableList extension that adds it only when one session, locale, config or feature-flag
 * check passes, and getOptions runs these extensions in a fixed order, so the order of the calls
 * is the order of the list. Nothing is cached: every call to getOptions reads the current login
 * state and config again, so calling it after a login or logout yields the matching items.
 */
package com.stepstone.feature.settings.presentation.options.presenter.provider

import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import javax.inject.Inject
import javax.inject.Singleton
import profile.menu.ProfileMenuItem
import app.data.repository.ConfigRepository

@Singleton
class OptionsProvider @Inject constructor(
    private val localeUtil: SCLocaleUtil,
    private val configRepository: ConfigRepository,
    private val featureResolver: FeatureFlags,
    private val sessionUtil: SCSessionUtil
) {

    /**
     * Custom getters, so the repository is queried on every read rather than once at construction.
     */
    private val isNotificationSettingsEnabled
        get() = configRepository.isNotificationSettingsEnabled()
    private val isApplicationSettingsEnabled
        get() = configRepository.isApplicationSettingsEnabled()

    private fun MutableList<ProfileMenuItem>.addAboutOption() {
        if (configRepository.showAboutUs()) {
            add(ProfileMenuItem.ABOUT)
        }
    }

    /**
     * Only logged-in users get account deletion; logged-out users get no replacement item.
     */
    private fun MutableList<ProfileMenuItem>.addAccountDeletionOption() {
        if (sessionUtil.isLoggedIn()) {
            add(ProfileMenuItem.ACCOUNT_DELETION)
        }
    }

    private fun MutableList<ProfileMenuItem>.addApplicationSettingsOption() {
        if (isApplicationSettingsEnabled) {
            add(ProfileMenuItem.APPLICATION_SETTINGS)
        }
    }

    private fun MutableList<ProfileMenuItem>.addPasswordChangingOption() {
        if (sessionUtil.isLoggedIn()) {
            add(ProfileMenuItem.PASSWORD_CHANGING)
        }
    }

    /**
     * Needs both a session and the ads flag; either being false leaves the item out.
     */
    private fun MutableList<ProfileMenuItem>.addConnectedAccountsOption() {
        if (sessionUtil.isLoggedIn() && featureResolver.isAdsEnabled()) {
            add(ProfileMenuItem.CONNECTED_ACCOUNTS)
        }
    }

    /**
     * Country choice is offered only when the locale util reports more than one country.
     */
    private fun MutableList<ProfileMenuItem>.addCountryOption() {
        if (localeUtil.hasMultipleCountries()) {
            add(ProfileMenuItem.COUNTRY)
        }
    }

    private fun MutableList<ProfileMenuItem>.addGoogleTagsConsentOption() {
        if (featureResolver.isEnabled(FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED)) {
            add(ProfileMenuItem.GOOGLE_TAGS_CONSENT_SETTINGS)
        }
    }

    private fun MutableList<ProfileMenuItem>.addLanguageOption() {
        if (configRepository.isLanguagePickerEnabled()) {
            add(ProfileMenuItem.LANGUAGE)
        }
    }

    /**
     * Always adds exactly one item, so the list never lacks an authentication entry.
     */
    private fun MutableList<ProfileMenuItem>.addAuthenticationOption() {
        if (sessionUtil.isLoggedIn()) {
            add(ProfileMenuItem.LOGOUT)
        } else {
            add(ProfileMenuItem.LOGIN)
        }
    }

    private fun MutableList<ProfileMenuItem>.addNotificationSettingsOption() {
        if (isNotificationSettingsEnabled) {
            add(ProfileMenuItem.NOTIFICATION_SETTINGS)
        }
    }

    private fun MutableList<ProfileMenuItem>.addPrivacyStatementOption() {
        if (configRepository.showPrivacyStatement()) {
            add(ProfileMenuItem.PRIVACY_STATEMENT)
        }
    }

    private fun MutableList<ProfileMenuItem>.addTermsOption() {
        if (configRepository.showTerms()) {
            add(ProfileMenuItem.TERMS)
        }
    }

    /**
     * Worked case: a logged-out user, every config and flag check false and a single country gives
     * LOGIN, RESET_PASSWORD, FEEDBACK, SHARE, RATE, five items. FEEDBACK, SHARE and RATE are
     * unconditional, so the list is never empty.
     */
    fun getOptions(): List<ProfileMenuItem> = mutableListOf<ProfileMenuItem>().apply {
        addAuthenticationOption()
        // addPasswordChangingOption checks login itself, but the else branch is needed so
        // logged-out users get RESET_PASSWORD instead; exactly one of the two is added.
        if (sessionUtil.isLoggedIn()) {
            addPasswordChangingOption()
        } else {
            add(ProfileMenuItem.RESET_PASSWORD)
        }
        addConnectedAccountsOption()
        addCountryOption()
        addLanguageOption()
        add(ProfileMenuItem.FEEDBACK)
        add(ProfileMenuItem.SHARE)
        add(ProfileMenuItem.RATE)
        addNotificationSettingsOption()
        addApplicationSettingsOption()
        addGoogleTagsConsentOption()
        addAccountDeletionOption()
        addAboutOption()
        addPrivacyStatementOption()
        addTermsOption()
    }
}
