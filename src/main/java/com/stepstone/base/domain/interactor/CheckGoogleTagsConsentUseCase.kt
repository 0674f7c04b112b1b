/*
 * Consent is needed only when GOOGLE_TAGS_CONSENT_REQUIRED is on and the
 * "googleTagsConsentAnswered" preference is not true; a missing preference counts as unanswered,
 * and both sides are always evaluated.
 */
package com.stepstone.base.domain.interactor

import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import javax.inject.Inject

class CheckGoogleTagsConsentUseCase @Inject constructor(
        private val sharedPreferencesRepository: SCSharedPreferencesRepository,
        private val featureResolver: FeatureFlags
) {
    fun isConsentRequired() =
            featureResolver.isEnabled(FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED) and !sharedPreferencesRepository.getBooleanOrDefault("googleTagsConsentAnswered", false)
}
