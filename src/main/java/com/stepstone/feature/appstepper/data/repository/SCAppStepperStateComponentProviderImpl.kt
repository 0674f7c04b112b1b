/*
 * Translates stored apply status strings into stepper stage components, and tells callers whether
 * the app stepper feature flag is on.
 */
package com.stepstone.feature.appstepper.data.repository

import com.stepstone.base.screen.listing.component.stepper.AppStepperStateComponent
import com.stepstone.base.screen.listing.component.stepper.AppStepperStateComponentProvider
import app.experiments.FeatureFlag
import feature.FeatureResolver

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAppStepperStateComponentProviderImpl @Inject constructor(
    private val featureResolver: FeatureResolver
) : AppStepperStateComponentProvider {

    /**
     * Matching is exact and case-sensitive, so "applied", an unknown string or a null status all
     * return null. trackAppStepperState treats a null component as nothing to track.
     */
    override fun getComponentForStatus(status: String?): AppStepperStateComponent? {
        return when (status) {
            "APPLIED" -> AppStepperStateComponent.Applied
            "SPOKEN_TO_RECRUITER" -> AppStepperStateComponent.SpokenToRecruiter
            "INTERVIEW" -> AppStepperStateComponent.Interview
            "INTERVIEW_ROUND_FINISHED" -> AppStepperStateComponent.InterviewRoundFinished
            "OFFER" -> AppStepperStateComponent.Offer
            "COMPLETED" -> AppStepperStateComponent.Completed
            else -> null
        }
    }

    /**
     * The resolver is queried on every call rather than the result being cached, so a flag change
     * seen by the resolver applies from the next call.
     */
    override fun isAppStepperEnabled(): Boolean {
        return featureResolver.isFeatureEnabled(
            FeatureFlag.APP_STEPPER
        )
    }
}
