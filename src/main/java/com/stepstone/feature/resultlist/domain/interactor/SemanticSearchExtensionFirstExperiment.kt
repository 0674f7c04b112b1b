/*
 * Reports whether the SEMANTIC_SEARCH_EXTENSIONS_FIRST flag is on, and asks the resolver again on
 * every call.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class SemanticSearchExtensionFirstExperiment(
    private val featureResolver: FeatureFlags,
) {
    fun isEnabled() = featureResolver.isEnabled(FeatureFlag.SEMANTIC_SEARCH_EXTENSIONS_FIRST)
}
