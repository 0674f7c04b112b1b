/*
 * Answers which sign-in options are enabled by reading feature flags and the Google tags consent
 * use case. Nothing is cached, so every property is recomputed each time it is read.
 */
package com.stepstone.installed.harmonizedappadapters

import com.stepstone.base.domain.interactor.CheckGoogleTagsConsentUseCase
import app.experiments.FeatureFlag
import app.contract.FeatureFlags
import app.auth.signin.AuthOptions
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyAuthenticationLocalRepository @Inject constructor(
    private val featureResolver: FeatureFlags,
    private val checkGoogleTagsConsentUseCase: CheckGoogleTagsConsentUseCase
) : AuthOptions {
    /**
     * This option depends on consent and not on any flag. It is true exactly when
     * isConsentRequired() returns false.
     */
    override val isFacebookEnabled: Boolean get() = checkGoogleTagsConsentUseCase.isConsentRequired().not()
    /**
     * This is true when either the FACEBOOK_LOGIN flag or the GOOGLE_LOGIN flag is on, so either
     * flag alone is enough.
     */
    override val isGoogleEnabled: Boolean get() =
        featureResolver.isEnabled(FeatureFlag.FACEBOOK_LOGIN) || featureResolver.isEnabled(FeatureFlag.GOOGLE_LOGIN)

    override val isEmailEnabled: Boolean get() = featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_TOKEN)
    override val isAppleEnabled: Boolean get() = featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_MAGIC_LINK_LOGIN)
    override val isGuestEnabled: Boolean get() = featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_FACEBOOK_LOGIN)
}
