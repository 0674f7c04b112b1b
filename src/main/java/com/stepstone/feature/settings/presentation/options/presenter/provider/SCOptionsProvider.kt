/*
 * Builds the ordered list of settings menu entries for the options screen, deciding each
 * conditional entry from the login session, the number of countries, config switches and feature
 * flags. getOptions creates a fresh list on every call and hands it through private add helpers in
 * a fixed sequence. That sequence is the display order. Each helper queries its collaborator at
 * call time, so the result reflects the current state rather than a cached one.
 */
package com.stepstone.feature.settings.presentation.options.presenter.provider

import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import app.data.repository.ConfigRepository
import app.experiments.FeatureFlag
import feature.FeatureResolver
import javax.inject.Inject
import javax.inject.Singleton
import profile.menu.ProfileMenuItem as OptionType

@Singleton
internal class SCOptionsProvider @Inject constructor(
        private val localeUtil: SCLocaleUtil,
        private val configRepository: ConfigRepository,
        private val featureResolver: FeatureResolver,
        private val sessionUtil: SCSessionUtil
) {

    /**
     * Worked example: logged out with every flag and config switch off gives LOGIN,
     * RESET_PASSWORD, FEEDBACK, SHARE, RATE. The other conditional entries slot in at the
     * positions of their calls.
     */
    fun getOptions(): List<OptionType> = ArrayList<OptionType>().apply {
        addLoginOrLogout(this)
        add(OptionType.RESET_PASSWORD)
        addConnectedAccounts(this)
        addMyProfile(this)
        addCountry(this)
        addLanguage(this)
        add(OptionType.FEEDBACK)
        add(OptionType.SHARE)
        add(OptionType.RATE)
        addApplication(this)
        addAbout(this)
        addPrivacyStatement(this)
        addTerms(this)
    }

    /**
     * Exactly one of LOGIN or LOGOUT is always added. Together with the four unconditional
     * entries, the list never has fewer than five items.
     */
    private fun addLoginOrLogout(list: ArrayList<OptionType>) = with(list) {
        if (sessionUtil.isLoggedIn()) {
            add(OptionType.LOGOUT)
        } else {
            add(OptionType.LOGIN)
        }
    }

    private fun addConnectedAccounts(list: ArrayList<OptionType>) {
        // Both conditions must hold, so a logged-out user never sees connected accounts, even when
        // the feature is enabled.
        if (sessionUtil.isLoggedIn() && featureResolver.isConnectedAccountsEnabled()) {
            list.add(OptionType.CONNECTED_ACCOUNTS)
        }
    }

    private fun addCountry(list: ArrayList<OptionType>) {
        if (localeUtil.hasMultipleCountries()) {
            list.add(OptionType.COUNTRY)
        }
    }

    private fun addLanguage(list: ArrayList<OptionType>) {
        if (configRepository.isLanguagePickerEnabled()) {
            list.add(OptionType.LANGUAGE)
        }
    }

    private fun addAbout(list: ArrayList<OptionType>) {
        if (configRepository.showAboutUs()) {
            list.add(OptionType.ABOUT)
        }
    }

    private fun addApplication(list: ArrayList<OptionType>) {
        if (isApplicationAvailable()) {
            list.add(OptionType.APPLICATION_SETTINGS)
        }
    }

    private fun isApplicationAvailable() = configRepository.isApplicationSettingsEnabled()

    private fun addTerms(list: ArrayList<OptionType>) {
        if (configRepository.showTerms()) {
            list.add(OptionType.TERMS)
        }
    }

    private fun addPrivacyStatement(list: ArrayList<OptionType>) {
        if (configRepository.showPrivacyStatement()) {
            list.add(OptionType.PRIVACY_STATEMENT)
        }
    }

    private fun addMyProfile(list: ArrayList<OptionType>) {
        if (featureResolver.isEnabled(FeatureFlag.SHOW_WEB_PROFILE)) {
            list.add(OptionType.MY_PROFILE)
        }
    }
}
