/*
 * Answers whether each result-list label may be shown by reading one feature flag per label from
 * FeatureFlags; every call asks the resolver again, and nothing is cached.
 */
package com.stepstone.base.screen.listing.component.listingheader.label

import app.experiments.FeatureFlag
import app.contract.FeatureFlags
import toothpick.InjectConstructor

@InjectConstructor
class ResultListLabelsConfigProvider(
    private val featureResolver: FeatureFlags,
) {

    fun isEasyApplyLabelShown(): Boolean = featureResolver.isEnabled(FeatureFlag.SHOW_EASY_APPLY_LABEL)

    fun isNoCoverLetterLabelShown(): Boolean = featureResolver.isEnabled(FeatureFlag.SHOW_NO_COVER_LETTER_LABEL)

    fun isRemoteBadgeShown(): Boolean = featureResolver.isEnabled(FeatureFlag.DISPLAY_BADGE_REMOTE)
}
