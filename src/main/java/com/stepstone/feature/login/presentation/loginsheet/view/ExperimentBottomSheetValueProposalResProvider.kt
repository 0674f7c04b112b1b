/*
 * Picks the bottom sheet's label string and header icon from one feature flag: when the flag is
 * on, both return the expected-salary variants, otherwise the default label and the
 * personalise-offers icon.
 */
package com.stepstone.feature.login.presentation.loginsheet.view

import app.experiments.FeatureFlag
import feature.FeatureResolver
import com.stepstone.feature.login.LoginSkillsStrings
import com.stepstone.feature.login.ResDrawable
import toothpick.InjectConstructor

@InjectConstructor
class ExperimentBottomSheetValueProposalResProvider(
    private val featureResolver: FeatureResolver
) {
    /**
     * The flag is resolved on the first read of either property and then cached for this
     * instance's lifetime, so both resources always come from the same flag value.
     */
    private val proposalEnabled: Boolean by lazy {
        featureResolver.isEnabled(FeatureFlag.SHOW_BOTTOM_SHEET_VALUE_PROPOSAL)
    }

    val labelResId: Int
        get() = if (proposalEnabled) {
            LoginSkillsStrings.onboarding_bottomsheet_expected_salary_label
        } else {
            LoginSkillsStrings.onboarding_bottomsheet_label
        }

    val iconResId: Int
        get() = if (proposalEnabled) {
            ResDrawable.ic_expected_salary
        } else {
            ResDrawable.ic_personaliseoffers
        }
}
