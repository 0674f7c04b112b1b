/*
 * Reports whether the easy apply label feature flag is enabled. It asks the resolver once on first
 * use and returns that same value afterwards.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder.easyapply

import app.experiments.FeatureFlag
import feature.FeatureResolver
import toothpick.InjectConstructor

@InjectConstructor
class EasyApplyExperimentValueProvider(private val featureResolver: FeatureResolver) {

    private val showEasyApplyLabel: Boolean by lazy {
        featureResolver.isEnabled(FeatureFlag.SHOW_EASY_APPLY_LABEL)
    }

    fun isEasyApplyLabelShown(): Boolean = showEasyApplyLabel

}
