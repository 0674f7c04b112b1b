package app.data.repository

import app.experiments.Experiment
import app.experiments.FeatureFlag
import app.experiments.FeatureFlag2

/**
 * Experiments resolve to an Int variant, FeatureFlag to a Boolean and FeatureFlag2 to a String
 * value.
 */
interface RemoteConfigPreferencesRepository {
    fun setRemoteValue(key: FeatureFlag2, value: String)
    fun getVariant(experimentConfig: Experiment): Int
    fun setUserSegment(value: String)
    fun isEnabled(featureConfig: FeatureFlag): Boolean
    fun getValue(experimentConfig: FeatureFlag2): String
    fun getRawConfig(): String
    fun setVariant(experiment: Experiment, variant: Int)
    fun setRawConfig(value: String)
    fun setFlag(flag: FeatureFlag, value: Boolean)
}
