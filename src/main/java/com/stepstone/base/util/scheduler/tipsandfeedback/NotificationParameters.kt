/*
 * Holds the per-type data a tips-and-feedback notification needs: an offers count for the
 * inactivity and onboarding titles, and search criteria for the job-agent search intent.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import com.stepstone.base.domain.model.SearchCriteriaModel

sealed class NotificationParameters {
    data class InactivityParameters(val offersCount: Int) : NotificationParameters()
    data class OnboardingNotCompletedParameters(val offersCount: Int) : NotificationParameters()
    data class JobAgentCreationParameters(
            private val offersCount: Int,
            val searchCriteriaModel: SearchCriteriaModel
    ) : NotificationParameters()
}
