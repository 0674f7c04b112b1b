/*
 * Answers which native-apply options are on by asking the feature resolver for one flag per
 * question on every call. Nothing is cached here, so results follow the resolver's current flag
 * values.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.configuration

import app.experiments.FeatureFlag
import feature.FeatureResolver
import toothpick.InjectConstructor

@InjectConstructor
class SCBottomSheetNativeApplyConfiguration(
    private val featureResolver: FeatureResolver
) {

    fun isOptionalCoverLetterEnabled(): Boolean {
        return featureResolver.isFeatureEnabled(FeatureFlag.OPTIONAL_COVER_LETTER)
    }

    fun isPersonalInfoEditable(): Boolean {
        return featureResolver.isFeatureEnabled(FeatureFlag.PERSONAL_INFO_EDITABLE)
    }

    /**
     * CV management is on when either the file-manager flag or the profile flag is on. The profile
     * flag is read only when the file-manager flag is off.
     */
    fun shouldManageCv(): Boolean {
        return featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_FILE_MANAGER) ||
               featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_PROFILE)
    }

    fun isCoverLetterEnabled(): Boolean {
        return featureResolver.isFeatureEnabled(FeatureFlag.COVER_LETTER)
    }

    fun shouldManageOtherDocs(): Boolean {
        return featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_OTHER_DOCS_VIA_FILE_MANAGER)
    }

    fun shouldShowRegistrationQuestionnaire(): Boolean {
        return featureResolver.isFeatureEnabled(FeatureFlag.SHOW_REGISTRATION_QUESTIONNAIRE)
    }
}
