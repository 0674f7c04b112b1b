package app.data.repository

import app.experiments.Experiment
import app.experiments.FeatureFlag
import app.experiments.FeatureConfig

/**
 * Experiments resolve to an Int variant, FeatureFlag to a Boolean and FeatureConfig to a String
 * value.
 */
interface RemoteConfigPreferencesRepository {
    fun setMinimumAppVersionName(minimumAppVersionName: String)
    fun getMinimumAppVersionName(): String?
    fun setFeatureFlag(featureConfig: FeatureFlag, value: Boolean)
    fun getFeatureFlag(featureConfig: FeatureFlag): Boolean
    fun setIntExperiment(experimentConfig: Experiment, value: Int)
    fun getIntExperiment(experimentConfig: Experiment): Int
    fun setStringExperiment(experimentConfig: FeatureConfig, value: String)
    fun getStringExperiment(experimentConfig: FeatureConfig): String
    fun setAbcExperimentValue(abcExperimentValue: String)
}
