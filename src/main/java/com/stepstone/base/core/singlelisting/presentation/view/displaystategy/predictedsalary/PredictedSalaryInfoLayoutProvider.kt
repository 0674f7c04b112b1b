/*
 * Chooses which predicted-salary layout the listing uses: the improved component when
 * IMPROVED_SALARY_INFO_ON_LISTING is enabled, otherwise the standard one. The flag is queried on
 * every call and nothing is cached here.
 */
package com.stepstone.base.core.singlelisting.presentation.view.displaystategy.predictedsalary

import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.listing.ids.ListingLayoutIds
import toothpick.InjectConstructor

@InjectConstructor
class PredictedSalaryInfoLayoutProvider(
    private val featureResolver: FeatureFlags
) {

    fun resolveLayoutId(): Int =
        if (isImprovedSalaryInfoEnabled()) {
            ListingLayoutIds.component_predicted_salary_improved
        } else {
            ListingLayoutIds.component_predicted_salary
        }

    fun isImprovedSalaryInfoEnabled(): Boolean =
        featureResolver.isEnabled(FeatureFlag.IMPROVED_SALARY_INFO_ON_LISTING)
}
