/*
 * Tells whether the flag for removing the job alert suggestion from empty result lists is on,
 * asking the feature flags again on every read.
 */
package com.stepstone.base.util.experiment.resultlist

import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class RemoveEmptyResultsJASuggestionExperiment(private val featureResolver: FeatureFlags) {

    val isEnabled: Boolean
        get() = featureResolver.isEnabled(FeatureFlag.EXPERIMENT_EMPTY_RESULT_LIST_REMOVE_JA_SUGGESTION)
}
