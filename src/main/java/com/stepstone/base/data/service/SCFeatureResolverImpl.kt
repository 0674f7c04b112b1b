/*
 * Decides whether feature flags are on and what string experiments resolve to. It combines an app
 * support check, remote config, stored preferences, debug overrides and each flag's default. When
 * FeatureToggles.enabled is false, a static test list and debug settings can settle the answer
 * before the other sources are read. The remaining methods build on isEnabled or read single
 * preferences.
 */
package com.stepstone.base.data.service

import androidx.annotation.VisibleForTesting
import app.contract.FeatureFlags
import app.data.repository.ConfigRepository
import app.data.repository.PreferencesStorage
import app.data.repository.RemoteConfigPreferencesRepository
import app.experiments.FeatureFlag
import app.experiments.FeatureToggles
import app.experiments.FeatureConfig as StringFeatureFlag
import com.stepstone.base.util.SCDebugPreferencesUtil
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCFeatureResolverImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val remoteConfigPreferencesRepository: RemoteConfigPreferencesRepository,
    private val preferencesRepository: PreferencesStorage,
    private val debugPreferencesUtil: SCDebugPreferencesUtil
) : FeatureFlags {

    companion object {

        /**
         * Static and mutable, so every instance shares it until it is reassigned; it is only
         * consulted while FeatureToggles.enabled is false.
         */
        @VisibleForTesting
        var FEATURE_CONFIGS_FOR_TESTS: List<FeatureFlag> = listOf()
    }

    override fun isNewSearchEnabled(): Boolean {
        val language = preferencesRepository.getLanguage()

        // new search is only enabled for English and German speakers
        return language == Locale.ENGLISH.language || language == Locale.GERMAN.language
    }

    /**
     * Every source must agree. A missing minVersion, remoteFlag or preferenceFlag counts as true,
     * and the four results are combined with AND. A flag with defaultValue false is therefore off
     * whatever the remote value says. A flag with only remoteFlag set and defaultValue true
     * returns the remote value.
     */
    override fun isEnabled(featureConfig: FeatureFlag): Boolean {
        if (!FeatureToggles.enabled) {
            // Features configured for tests are always enabled.
            if (FEATURE_CONFIGS_FOR_TESTS.contains(featureConfig)) {
                return true
            }

            // Return debug value if the feature has debug override.
            if (featureConfig.debugFlag != null) {
                val debugPreferenceSettings = debugPreferencesUtil.getDebugFlag(featureConfig)
                if (debugPreferenceSettings != null) {
                    return debugPreferenceSettings
                }
            }
        }

        // Check whether the feature is supported by the app
        val supported = featureConfig.minVersion?.let { configRepository.isFeatureEnabled(featureConfig) } ?: true

        // Check whether the feature is enabled by the remote config value.
        val enabledFromRemoteConfig = if (featureConfig.remoteFlag != null) {
            remoteConfigPreferencesRepository.getFeatureFlag(featureConfig)
        } else {
            true
        }

        // Check whether the feature is enabled by preferences
        val enabledFromDebugSettings = if (featureConfig.preferenceFlag != null) {
            preferencesRepository.isFeatureEnabled(featureConfig)
        } else {
            true
        }

        // Finally return the default value from the flag.
        val enabledByDefault = featureConfig.defaultValue

        return supported && enabledFromRemoteConfig && enabledFromDebugSettings && enabledByDefault
    }

    override fun isPromotionsEnabled(): Boolean {
        // The stored "recommendationsDisabled" preference counts as false when absent, and on the
        // first app start this always returns false.
        return isEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS) &&
            !preferencesRepository.getBooleanPreference("recommendationsDisabled", false) && !preferencesRepository.isFirstStart()
    }

    override fun isAdsEnabled(): Boolean {
        return isEnabled(FeatureFlag.FACEBOOK_LOGIN) || isEnabled(FeatureFlag.GOOGLE_LOGIN)
    }

    /**
     * Both the debug and the remote value are read on every call. An unsupported feature yields
     * its default. Otherwise the remote value wins, unless toggles are off and the debug value
     * differs from the default. For example, with toggles off, default "A", debug "B" and remote
     * "C", the result is "B"; with debug "A" it is "C".
     */
    override fun getFeatureValue(featureConfig: StringFeatureFlag): String {
        // Check whether the feature is supported by the app
        val supported = featureConfig.compileFlag?.let { configRepository.isFeatureEnabled(featureConfig) } ?: true
        val debugPreference = debugPreferencesUtil.getStringFlag(featureConfig)
        val remoteConfigPreference = remoteConfigPreferencesRepository.getStringExperiment(featureConfig)

        return if (!supported) {
            featureConfig.defaultValue
        } else if (FeatureToggles.enabled || debugPreference == featureConfig.defaultValue) {
            remoteConfigPreference
        } else {
            debugPreference
        }
    }

    override fun isTrackingEnabled(): Boolean {
        return isEnabled(FeatureFlag.SHOW_WORK_PREFERENCES_SECTION)
    }

    override fun shouldShowApplyButton(specialApplyButtonSupported: Boolean): Boolean {
        return specialApplyButtonSupported && preferencesRepository.isShouldEnableHintForSpecialApplyButton()
    }
}
