/*
 * Reads typed values from remote config through SCRemoteConfigPropertyWrapper and falls back to
 * bundled resources when a remote value is blank. Booleans fall back to a string resource parsed
 * as a boolean, integers to an integer resource, and strings to a resource found by name from the
 * key prefix plus the key. The public getters turn a FeatureFlag, Experiment or string config into
 * its remote key, and throw IllegalArgumentException when a flag or experiment has no remote
 * entry.
 */
package com.stepstone.base.util.remoteconfig

import app.experiments.Experiment
import app.experiments.FeatureFlag
import app.experiments.FeatureConfig as StringFeatureConfig
import app.experiments.StringIds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.stepstone.base.core.common.data.SCResourcesRepository
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRemoteConfigValueProvider @Inject constructor(
        private val remoteConfigPropertyWrapper: SCRemoteConfigPropertyWrapper,
        private val resourcesRepository: SCResourcesRepository) {

    // Bundled fallback: a string resource named by the remote config key prefix plus the key.
    private fun resolveStringResource(key: String): String {
        // A resource id of 0 means no resource with that name was found, and the result is an
        // empty string.
        val resourceId = resolveResourceId(key)
        return if (resourceId == 0) "" else resourcesRepository.getString(resourceId)
    }

    private fun resolveResourceId(key: String): Int {
        // With a prefix resource of p_ and the key abtest, this looks up a string resource named
        // p_abtest.
        return resourcesRepository.getResourceId(resourcesRepository.getString(StringIds.sc_remote_config_key_prefix) + key, "string")
    }

    private fun getBooleanValue(key: String, defaultRes: Int?): Boolean {
        val value = remoteConfigPropertyWrapper.getRemoteConfigValue(key)
        // Blank covers both empty and whitespace-only values. A non-blank value is true only when
        // it equals "true" ignoring case; any other text gives false.
        return if (!value.isBlank()) {
            value.toBoolean()
        } else {
            // When there is no default resource, the flag is false.
            defaultRes?.let { resourcesRepository.getString(it).toBoolean() } ?: false
        }
    }

    private fun getIntValue(key: String, defaultRes: Int): Int {
        val value = remoteConfigPropertyWrapper.getRemoteConfigValue(key)
        // A non-blank value that is not a plain decimal integer, including one with surrounding
        // spaces, makes toInt throw NumberFormatException.
        return if (!value.isBlank()) value.toInt() else resourcesRepository.getInteger(defaultRes)
    }

    private fun getStringValue(key: String): String {
        val value = remoteConfigPropertyWrapper.getRemoteConfigValue(key)
        // A blank remote value falls back to the resource named by the prefix plus the key, and
        // that lookup can itself resolve to empty.
        return if (value.isBlank()) resolveStringResource(key) else value
    }

    fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean {
        // A flag with no remote entry throws here instead of returning a value; SCRemoteConfigUtil
        // filters such flags out before it calls this.
        val remoteFlag = featureConfig.getRemoteFlag()
                ?: throwMissingFeature(featureConfig)
        return getBooleanValue(key = remoteFlag.getKey(), defaultRes = remoteFlag.getDefaultRes())
    }

    fun getAbTest() = getStringValue(REMOTE_CONFIG_KEY_NAME_AB_TEST)

    fun getMinimumAppVersionName() = getStringValue(REMOTE_CONFIG_KEY_NAME_MIN_APP_VERSION_NAME)

    fun getExperimentValue(experimentConfig: Experiment): Int {
        val remoteFlag = experimentConfig.remoteValue
                ?: throwMissingExperiment(experimentConfig)
        // The remote key is the remote value's name, and defaultValue is passed as the resource id
        // that getInteger reads when the remote value is blank.
        return getIntValue(key = remoteFlag.name, defaultRes = experimentConfig.defaultValue)
    }

    fun getFeatureValue(featureConfig: StringFeatureConfig): String {
        // Unlike features and experiments, this has no missing-entry check: the remote value's
        // name is used as the key directly.
        return getStringValue(featureConfig.remoteValue.name)
    }

    fun logAllKeys() {
        // An empty prefix matches every key, so each key is logged with the value the wrapper
        // reads for it.
        FirebaseRemoteConfig.getInstance()
                .getKeysByPrefix("")
                .forEach { key ->
                    val value = remoteConfigPropertyWrapper.getRemoteConfigValue(key)
                    Timber.d("[Remote Config] $key: $value")
                }
    }

    private fun throwMissingFeature(featureConfig: FeatureFlag): Nothing =
            throw IllegalArgumentException("No remoteFlag provided for feature ${featureConfig.name}")

    private fun throwMissingExperiment(experimentConfig: Experiment): Nothing =
            throw IllegalArgumentException("No remoteFlag provided for feature ${experimentConfig.name}")

}

private const val REMOTE_CONFIG_KEY_NAME_AB_TEST = "abtest"
private const val REMOTE_CONFIG_KEY_NAME_MIN_APP_VERSION_NAME = "minimum_required_android_app_version_name"
