/*
 * Reports non-fatal events to analytics: each method asks SCNonFatalExceptionEventFactory for an
 * event and hands it to SCTrackerManager.track, returning nothing. Which event a method sends is
 * set only by its factory call. For example, trackNonFatalEvent sends the event from
 * createGoogleLogOutEvent, and trackAlreadyLoggedIn sends an empty non-fatal event.
 */
package com.stepstone.base.data.repository

import app.data.repository.NonFatalEventTrackingRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SCNonFatalEventTrackingRepositoryImpl
    @Inject constructor(
            private val trackerManager: SCTrackerManager,
            private val eventFactory: SCNonFatalExceptionEventFactory):
        NonFatalEventTrackingRepository {
    // Listing fetch errors are recorded as the job-offer recommendations event and user fetch
    // errors as the user recommendations event, each carrying the given message.
    override fun recordListingFetchError(message: String) {
        eventFactory.createJobOfferRecommendationsEvent(message).run(trackerManager::track)
    }

    override fun recordUserFetchError(message: String) {
        eventFactory.createUserRecommendationsEvent(message).run(trackerManager::track)
    }

    override fun trackNonFatalEvent(message: String) {
        eventFactory.createGoogleLogOutEvent(message).run(trackerManager::track)
    }

    override fun trackAlreadyLoggedIn() {
        eventFactory.createEmptyNonFatalEvent().run(trackerManager::track)
    }

    // Unlike the other methods, this one builds its event from the Throwable itself instead of
    // from a message string.
    override fun logThrowable(cause: Throwable) {
        eventFactory.createNonFatalEvent(cause).run(trackerManager::track)
    }

    override fun report(message: String) {
        eventFactory.createInvalidMessageEvent(message).run(trackerManager::track)
    }

    // The magic-link and browser events take no message, so the factory method is applied to
    // the factory itself.
    override fun trackInvalidHost() {
        eventFactory.run(SCNonFatalExceptionEventFactory::createMagicLinkDomainMismatchEvent)
                .run(trackerManager::track)
    }

    override fun trackMissingToken() {
        eventFactory.run(SCNonFatalExceptionEventFactory::createMagicLinkMissingTokenEvent)
                .run(trackerManager::track)
    }

    override fun logWarning(message: String) {
        eventFactory.createArgumentMessageEvent(message).run(trackerManager::track)
    }

    override fun logNonFatal() {
        eventFactory.run(SCNonFatalExceptionEventFactory::createWebBrowserNotFoundEvent)
                .run(trackerManager::track)
    }
}
