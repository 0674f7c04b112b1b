/*
 * Answers feature toggles through generic flags and config values, plus named checks for ads,
 * promotions, tracking, new search and the apply button.
 */
package app.contract

import app.experiments.FeatureFlag
import app.experiments.FeatureConfig

interface FeatureFlags {

    fun isEnabled(featureConfig: FeatureFlag): Boolean

    fun getFeatureValue(featureConfig: FeatureConfig): String

    fun isAdsEnabled(): Boolean

    fun isPromotionsEnabled(): Boolean

    fun isTrackingEnabled(): Boolean

    fun isNewSearchEnabled(): Boolean

    fun shouldShowApplyButton(specialApplyButtonSupported: Boolean): Boolean
}
