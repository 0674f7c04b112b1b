/*
 * Answers apply-form setup questions by reading feature flags, each method checking one flag
 * except CV management, which checks two.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.configuration

import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class ApplyNativeConfiguration(private val featureResolver: FeatureFlags) {

    fun isPersonalInfoEditable(): Boolean =
            featureResolver.isEnabled(FeatureFlag.PERSONAL_INFO_EDITABLE)

    /**
     * CV documents are managed if either the file-manager flag or the profile flag is on. Only
     * both off gives false.
     */
    fun shouldManageCvDocuments(): Boolean =
            featureResolver.isEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_FILE_MANAGER) ||
                    featureResolver.isEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_PROFILE)

    fun shouldManageOtherDocuments(): Boolean =
            featureResolver.isEnabled(FeatureFlag.SHOULD_MANAGE_OTHER_DOCS_VIA_FILE_MANAGER)

    fun showRegistrationQuestionnaire() =
            featureResolver.isEnabled(FeatureFlag.SHOW_REGISTRATION_QUESTIONNAIRE)
}
