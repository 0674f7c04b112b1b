/*
 * Answers one yes-or-no question: whether the easy apply label animation flag is enabled, asking
 * the injected feature flags on every call.
 */
package com.stepstone.base.common.view.recyclerview.listener

import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class EasyApplyAnimationExperimentConfigProvider(private val featureResolver: FeatureFlags) {

    fun isEasyApplyLabelAnimationEnabled() = featureResolver.isEnabled(FeatureFlag.EASY_APPLY_LABEL_ANIMATION)
}
