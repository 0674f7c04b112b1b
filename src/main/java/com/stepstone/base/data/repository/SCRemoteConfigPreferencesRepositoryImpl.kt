/*
 * Stores remote-config values in shared preferences: feature flags, integer and string
 * experiments, the minimum app version name and an ABC experiment value. Each typed setter and
 * getter takes its preference key from the config object passed in and goes through small private
 * put and get helpers over SCSharedPreferencesRepository. Boolean flags fall back to a
 * resource-defined default, integer experiments to the experiment's defaultValue, and string
 * experiments to the config's defaultValue when the stored read is null.
 */
package com.stepstone.base.data.repository

import android.content.res.Resources
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import app.experiments.Experiment
import app.experiments.FeatureFlag
import app.experiments.FeatureConfig
import javax.inject.Inject
import javax.inject.Singleton
import app.data.repository.RemoteConfigPreferencesRepository

/**
 * Default implementation of [RemoteConfigPreferencesRepository].
 *
 */
@Singleton
class SCRemoteConfigPreferencesRepositoryImpl @Inject constructor(
  private val sharedPreferencesRepository: SCSharedPreferencesRepository,
  private val resources: Resources
) : RemoteConfigPreferencesRepository {

  override fun setMinimumAppVersionName(minimumAppVersionName: String) =
    putStringValue(KEY_MINIMUM_ANDROID_APP_VERSION_NAME, minimumAppVersionName)

  override fun getMinimumAppVersionName(): String? = getStringValue(KEY_MINIMUM_ANDROID_APP_VERSION_NAME)

  override fun setFeatureFlag(featureConfig: FeatureFlag, value: Boolean) {
    // A flag with neither a remoteFlag nor an experimentFlag is a configuration error: both setter
    // and getter throw IllegalArgumentException instead of silently storing or returning a value.
    (featureConfig.remoteFlag ?: featureConfig.experimentFlag)?.apply {
      putBooleanValue(key, value)
    } ?: throwMissingFeatureFlag(featureConfig)
  }

  override fun getFeatureFlag(featureConfig: FeatureFlag): Boolean {
    // remoteFlag takes precedence here as in setFeatureFlag, so when both flags are present only
    // remoteFlag's key and default resource are used, and setter and getter agree on the key.
    return (featureConfig.remoteFlag ?: featureConfig.experimentFlag)?.let {
      getBooleanFlag(it.key, it.defaultResId)
    } ?: throwMissingFeatureFlag(featureConfig)
  }

  override fun setIntExperiment(experimentConfig: Experiment, value: Int) {
    experimentConfig.remoteValue?.let {
      // The preference key is remoteValue's name, the same key getIntExperiment reads, so both
      // must see the same remoteValue.
      putIntValue(it.name, value)
    } ?: throwMissingIntExperiment(experimentConfig)
  }

  override fun getIntExperiment(experimentConfig: Experiment): Int {
    return experimentConfig.remoteValue?.let {
      getIntValue(it.name, experimentConfig.defaultValue)
    } ?: throwMissingIntExperiment(experimentConfig)
  }

  override fun setStringExperiment(experimentConfig: FeatureConfig, value: String) {
    experimentConfig.remoteValue?.let {
      putStringValue(it.name, value)
    } ?: throwMissingStringExperiment(experimentConfig)
  }

  /**
   * An unset key reads as an empty string, and a null read yields the flag's defaultValue; only a
   * missing remoteValue throws the "No remoteFlag" error.
   */
  override fun getStringExperiment(experimentConfig: FeatureConfig): String {
    return experimentConfig.remoteValue?.let {
      getStringValue(it.name) ?: experimentConfig.defaultValue
    } ?: throwMissingStringExperiment(experimentConfig)
  }

  /**
   * Unlike the experiment setters, this writes to a fixed key and has no matching getter in this
   * class.
   */
  override fun setAbcExperimentValue(abcExperimentValue: String) {
    putStringValue(FIREBASE_ABC_EXPERIMENT, abcExperimentValue)
  }

  /**
   * When defValueKey is null, no resource lookup happens and the plain getBoolean result is
   * returned. Otherwise the boolean resource is read and passed as the fallback to
   * getBooleanOrDefault.
   */
  private fun getBooleanFlag(valueKey: String, defValueKey: Int?): Boolean {
    val defaultValue = defValueKey?.let {
      resources.getBoolean(it)
    }

    return defaultValue?.let {
      sharedPreferencesRepository.getBooleanOrDefault(valueKey, defaultValue)
    } ?: sharedPreferencesRepository.getBoolean(valueKey)
  }

  private fun getIntValue(key: String, defaultValue: Int): Int = sharedPreferencesRepository.getIntOrDefault(key, defaultValue)

  private fun putIntValue(key: String, value: Int) {
    sharedPreferencesRepository.putInt(key, value)
  }

  private fun getStringValue(key: String): String? = sharedPreferencesRepository.getStringOrDefault(key)

  private fun putBooleanValue(key: String, value: Boolean) {
    sharedPreferencesRepository.putBoolean(key, value)
  }

  private fun putStringValue(key: String, value: String) {
    sharedPreferencesRepository.putString(key, value)
  }

  /**
   * These helpers return Nothing, so they can sit on the right of ?: in functions returning Unit,
   * Boolean, Int or String.
   */
  private fun throwMissingFeatureFlag(featureConfig: FeatureFlag): Nothing {
    throw IllegalArgumentException("No remoteFlag provided for feature ${featureConfig.name}")
  }

  private fun throwMissingIntExperiment(experimentConfig: Experiment): Nothing {
    throw IllegalArgumentException("No remoteFlag provided for feature ${experimentConfig.name}")
  }

  private fun throwMissingStringExperiment(experimentConfig: FeatureConfig): Nothing {
    throw IllegalArgumentException("No remoteFlag provided for feature ${experimentConfig.name}")
  }

  companion object {
    private const val KEY_MINIMUM_ANDROID_APP_VERSION_NAME = "minimumAndroidAppVersionName"
    private const val FIREBASE_ABC_EXPERIMENT = "FirebaseABCExperiment"

  }
}
