/*
 * Fetches remote config and copies its values into local preferences. fetchAndActivate asks the
 * config from remoteConfigFactory to fetch, using a cache interval set by a debug option and a
 * 5000 ms timeout, composed with the Single transformer from RxTransformers. applyRemoteConfig
 * then logs all keys and writes the A/B test key, the minimum app version, every flag and
 * experiment that has a remote entry, and every string config into
 * RemoteConfigPreferencesRepository. Each value is read through SCRemoteConfigValueProvider. Code
 * that must react to new values registers through addOnConfigAppliedListener.
 */
package com.stepstone.base.util.remoteconfig

import app.data.repository.RemoteConfigPreferencesRepository
import app.experiments.Experiment
import app.experiments.FeatureFlag
import app.experiments.FeatureConfig as StringFeatureConfig
import app.rx.RxTransformers
import io.reactivex.Single
import com.stepstone.base.util.SCDebugPreferencesUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRemoteConfigUtil @Inject constructor(
        private val preferencesRepository: RemoteConfigPreferencesRepository,
        private val schedulersTransformer: RxTransformers,
        private val remoteConfigFactory: SCRemoteConfigFactory,
        private val remoteConfigValueProvider: SCRemoteConfigValueProvider,
        private val debugPreferencesUtil: SCDebugPreferencesUtil
) {

    /**
     * Returns 10800 seconds (3 hours) when the debug cache option is on, and 0 when it is off.
     */
    private fun fetchIntervalSeconds() =
            if (debugPreferencesUtil.isRemoteConfigCacheEnabled()) REMOTE_CONFIG_INTERVAL_SECONDS else 0L

    private fun syncAbTestKey() {
        syncString({ remoteConfigValueProvider.getAbTest() }, { preferencesRepository.setAbcExperimentValue(it ?: "") })
    }

    private fun applyFeatureConfigs() {
        // Flags with no remote entry are filtered out here, so isFeatureEnabled, which throws for
        // such flags, is never reached for them from this class.
        FeatureFlag.values()
                .filter { it.getRemoteFlag() != null }
                .forEach(this::applyFeatureFlag)
    }

    private fun applyExperimentConfigs() {
        // Experiments with no remote value are dropped before getExperimentValue, which throws for
        // them.
        Experiment.values()
                .filter { it.remoteValue != null }
                .forEach(this::applyExperimentFlag)
    }

    private fun applyStringConfigs() {
        // No filter here: every string config is applied. The provider already falls back to a
        // bundled resource when the value is blank, and a null value is replaced with the config's
        // defaultValue.
        StringFeatureConfig.values()
                .forEach(this::applyStringConfig)
    }

    private fun applyFeatureFlag(featureFlag: FeatureFlag) {
        syncBoolean(
                { if (featureFlag.getRemoteFlag() != null) remoteConfigValueProvider.isFeatureEnabled(featureFlag) else false }
        ) { preferencesRepository.setFeatureFlag(featureFlag, it) }
    }

    private fun applyExperimentFlag(experimentConfig: Experiment) {
        syncInt(
                { if (experimentConfig.remoteValue != null) remoteConfigValueProvider.getExperimentValue(experimentConfig) else experimentConfig.defaultValue }
        ) { preferencesRepository.setIntExperiment(experimentConfig, it) }
    }

    private fun syncMinVersionName() {
        syncString({ remoteConfigValueProvider.getMinimumAppVersionName() }, { preferencesRepository.setMinimumAppVersionName(it ?: "") })
    }

    private fun applyStringConfig(featureConfig: StringFeatureConfig) {
        syncString({ remoteConfigValueProvider.getFeatureValue(featureConfig) },
                { preferencesRepository.setStringExperiment(featureConfig, it ?: featureConfig.defaultValue) }
        )
    }

    /**
     * The sync helpers read from the source and then pass the value to the sink, synchronously on
     * the caller's thread.
     */
    private fun syncBoolean(from: () -> Boolean, to: (Boolean) -> Unit) {
        to(from())
    }

    private fun syncInt(from: () -> Int, to: (Int) -> Unit) {
        to(from())
    }

    private fun syncString(from: () -> String?, to: (String?) -> Unit) {
        to(from())
    }

    fun addOnConfigAppliedListener(onNewConfigApplied: () -> Unit) {
        remoteConfigFactory.getRemoteConfig().registerConfigListener(onNewConfigApplied)
    }

    /**
     * Each call gets the config from the factory and starts a new fetch. The first argument is
     * always 0, the interval follows fetchIntervalSeconds, and the timeout is 5000 ms.
     */
    fun fetchAndActivate(): Single<Boolean> {
        return remoteConfigFactory.getRemoteConfig().fetchRemoteConfig(0, fetchIntervalSeconds(), DEFAULT_CONFIG_TIMEOUT_MILLISECONDS)
                .compose(schedulersTransformer.singleTransformer())
    }

    /**
     * Each step reads a value and writes it to preferences synchronously, in the order shown here.
     */
    fun applyRemoteConfig() {
        remoteConfigValueProvider.logAllKeys()
        syncAbTestKey()
        syncMinVersionName()
        applyFeatureConfigs()
        applyExperimentConfigs()
        applyStringConfigs()
    }

    companion object {
        /**
         * Fetch timeout of 5000 ms, which is 5 seconds.
         */
        private const val DEFAULT_CONFIG_TIMEOUT_MILLISECONDS = 5000L
        private const val REMOTE_CONFIG_INTERVAL_SECONDS = 60L * 60L * 3L // 3 hours
    }
}
