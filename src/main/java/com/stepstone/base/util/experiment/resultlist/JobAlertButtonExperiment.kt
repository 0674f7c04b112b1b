/*
 * Reports whether the result-list job alert button experiment is on, as answered by the injected
 * FeatureResolver's flag check.
 */
package com.stepstone.base.util.experiment.resultlist

import feature.FeatureResolver
import app.experiments.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class JobAlertButtonExperiment(
    private val featureResolver: FeatureResolver
) {
    fun isJobAlertButtonEnabled(): Boolean {
        return featureResolver.isEnabled(FeatureFlag.EXPERIMENT_RESULT_LIST_JOB_ALERT_BUTTON)
    }
}
