/*
 * Builds analytics action events for the quiz feature, each an ActionTrackingEvent with a fixed
 * name and the application; start clicks and token verification attempts also carry one string
 * attribute.
 */
package com.stepstone.feature.goodco.util.analytics.command.event

import android.app.Application
import com.stepstone.base.util.analytics.command.event.ActionTrackingEvent
import toothpick.InjectConstructor

@InjectConstructor
class GoodCoEventFactory(private val application: Application) {

    fun createStartClickEvent(assessmentStarted: Boolean) = event("GoodCo Start Click", mapOf("goodco.assessmentstarted" to assessmentStarted.toString()))
    fun createTermsLinkClickEvent() = event("GoodCo Terms Link Click")
    fun createAppLinkClickEvent() = event("GoodCo App Link Click")
    fun createLoadingErrorEvent() = event("GoodCo Loading Error")
    fun createPreconditionFailedEvent() = event("GoodCo Precondition Failed")

    /**
     * The attempt count is sent as text, so attempt 3 becomes "3"; likewise the start click sends
     * "true" or "false".
     */
    fun createTokenVerificationAttemptEvent(attempt: Int) = event("GoodCo Token Verification", mapOf("goodco.tokenverificationattempt" to attempt.toString()))

    fun createStrengthCardViewEvent() = event("GoodCo Strength Card View")

    private fun event(name: String, data: Map<String, String> = mapOf()) = ActionTrackingEvent(application, name, data)
}
