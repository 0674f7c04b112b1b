/*
 * Reports first-visit analytics events. Each public method sends one fixed event name, some with a
 * single key-value pair, through trackEvent. trackEvent builds the event with the injected factory
 * and hands it to the tracker manager. As a singleton bound to FirstVisitCriteriaRepository, one
 * instance serves every injection of that interface.
 */
package com.stepstone.feature.firstvisit.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.firstvisit.util.analytics.command.event.factory.FirstVisitEventFactory
import repository.FirstVisitCriteriaRepository
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FirstVisitEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: FirstVisitEventFactory
) : FirstVisitCriteriaRepository {

    override fun trackSkillsAdded() {
        trackEvent("Onboarding v2 Skills Added")
    }

    override fun trackProfileSkillsPresent() {
        trackEvent("Onboarding v2 Profile Skills Present")
    }

    override fun trackS2sSkillsAdded() {
        trackEvent("Onboarding v2 S2S Skills Added")
    }

    override fun trackUserSkillsAdded() {
        trackEvent("Onboarding v2 User Skills Added")
    }

    override fun trackCreateAlertEmptyFields() {
        trackEvent("Onboarding v2 Create Alert Empty Fields")
    }

    override fun trackNoAlertOrPush() {
        trackEvent("No JA and Push created")
    }

    /**
     * The chosen category is sent unchanged under the key onboarding.category.
     */
    override fun trackCategorySelected(selectableCategory: String) {
        trackEvent("Onboarding V2 Category Selected", mapOf("onboarding.category" to selectableCategory))
    }

    override fun trackProfileSkillsNotPresent() {
        trackEvent("Onboarding v2 Profile Skills Not Present")
    }

    /**
     * The skip flag is always sent as the string 1.
     */
    override fun trackSkip() {
        trackEvent("Onboarding Skip", mapOf("onboarding.skipevent" to "1"))
    }

    /**
     * The consent value is passed through as given, with no checking.
     */
    override fun trackCreateAlertConsent(consent: String) {
        trackEvent("Create Alert Consent", mapOf("alert.notificationconsent" to consent))
    }

    override fun trackJd2sSkillsAdded() {
        trackEvent("Onboarding v2 JD2S Skills Added")
    }

    override fun trackNavigationClicked() {
        trackEvent("Onboarding v2 Navigation Clicked")
    }

    override fun trackAutoSuggestShown() {
        trackEvent("Onboarding v2 Auto Suggest Shown")
    }

    override fun trackAutoSuggestHidden() {
        trackEvent("Onboarding v2 Auto Suggest Hidden")
    }

    /**
     * Defaults to an empty map, so events without parameters still pass a map to the factory.
     */
    private fun trackEvent(eventName: String, data: Map<String, String> = mutableMapOf()) {
        trackerManager.track(eventFactory.createEvent(eventName, data))
    }
}
