/*
 * Builds one experiment identifier from the current remote config values. buildExperimentId first
 * collects tokens for boolean feature flags that have an experiment flag, then for int experiments
 * and string configs marked for A/B tracking, each in enum order, and joins them with underscores.
 * Every token is the flag's name without its first three characters, a hyphen and the value.
 */
package com.stepstone.base.util

import app.data.repository.RemoteConfigPreferencesRepository
import app.experiments.Experiment
import app.experiments.FeatureFlag
import app.experiments.FeatureConfig as StringFeatureFlag
import kotlin.text.drop
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCFirebaseABCExperimentUtil @Inject constructor(
    private val remoteConfigPreferencesRepository: RemoteConfigPreferencesRepository
) {

    private fun appendBooleanFlags(list: MutableList<String>) {
        FeatureFlag
            .values()
            .filter { it.experimentFlag != null }
            .forEach {
                val value = remoteConfigPreferencesRepository.getFeatureFlag(it)
                val experimentFlag = requireNotNull(it.experimentFlag)
                // Example: key "ab_search" set to true becomes "search-1".
                list.add(formatBooleanFlag(value, experimentFlag.key.drop(PREFIX_LENGTH)))
            }
    }

    private fun appendIntFlags(list: MutableList<String>) {
        Experiment
            .values()
            .filter { it.remoteValue?.trackABTestTag ?: false }
            .forEach {
                val value = remoteConfigPreferencesRepository.getIntExperiment(it)
                val remoteValue = requireNotNull(it.remoteValue)
                list.add(formatIntFlag(value, remoteValue.name.drop(PREFIX_LENGTH)))
            }
    }

    private fun appendStringFlags(list: MutableList<String>) {
        StringFeatureFlag
            .values()
            .filter { it.remoteValue.trackABTestTag }
            .forEach {
                val value = remoteConfigPreferencesRepository.getStringExperiment(it)
                list.add(formatStringFlag(value, it.remoteValue.name.drop(PREFIX_LENGTH)))
            }
    }

    private fun formatIntFlag(preferenceValue: Int, prefix: String) = prefix + "-" + preferenceValue

    private fun formatStringFlag(preferenceValue: String, prefix: String) = prefix + "-" + preferenceValue

    /**
     * Booleans are written as 1 or 0, never as true or false.
     */
    private fun formatBooleanFlag(preferenceValue: Boolean, prefix: String) =
        if (preferenceValue) prefix + "-1" else prefix + "-0"

    fun buildExperimentId(): String {
        val list = mutableListOf<String>()
        appendBooleanFlags(list)
        appendIntFlags(list)
        appendStringFlags(list)
        // With the tokens "search-1" and "layout-2" the result is "search-1_layout-2"; with
        // nothing tracked it is an empty string.
        return list.joinToString("_")
    }

    companion object {
        /**
         * drop yields an empty name for keys of three characters or fewer.
         */
        private const val PREFIX_LENGTH = 3
    }
}
