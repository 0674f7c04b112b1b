/*
 * Reads debug overrides for feature flags, plus two debug switches, from shared preferences
 * through SCSharedPreferencesRepository, keyed by the names of the flags' debug entries.
 */
package com.stepstone.base.util

import app.experiments.FeatureFlag
import app.experiments.FeatureConfig as StringFeatureFlag
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCDebugPreferencesUtil(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) {

    private fun missingDebugFlagError(featureConfig: FeatureFlag): IllegalArgumentException {
        return IllegalArgumentException("No debugFlag provided for feature ${featureConfig.name}")
    }

    /**
     * Null means no override is stored under the key; a feature with no debugFlag throws
     * IllegalArgumentException.
     */
    fun getDebugFlag(featureConfig: FeatureFlag): Boolean? {
        val debugFlag = featureConfig.debugFlag ?: throw missingDebugFlagError(featureConfig)
        return if (sharedPreferencesRepository.containsKey(debugFlag.name)) {
            sharedPreferencesRepository.getBoolean(debugFlag.name)
        } else {
            null
        }
    }

    fun getStringFlag(featureConfig: StringFeatureFlag): String {
        // Keyed by debugValue.name; what an absent key yields depends on the repository's default.
        return sharedPreferencesRepository.getStringOrDefault(featureConfig.debugValue.name)
    }

    fun isOfferPreviewTypeVisible(): Boolean {
        return sharedPreferencesRepository.getBooleanOrDefault("shouldShowOfferPreviewType", false)
    }

    /**
     * Defaults to true when unset, unlike the preview switch, which defaults to false.
     */
    fun isRemoteConfigCacheEnabled(): Boolean {
        return sharedPreferencesRepository.getBooleanOrDefault("shouldCacheRemoteConfig", true)
    }
}
