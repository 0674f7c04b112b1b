/*
 * Forwards listing screen tracking calls to the shared tracker manager. Each method asks the event
 * factory for the matching event and tracks it at once, keeping no state, which suits its single
 * instance built by Toothpick constructor injection.
 */
package com.stepstone.feature.listingscreen.data

import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.listingscreen.util.analytics.command.event.factory.SCListingScreenEventFactory

import app.listing.ListingTracker

import javax.inject.Singleton

import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SCListingScreenEventTrackingRepositoryImpl(
        private val trackerManager: SCTrackerManager,
        private val eventFactory: SCListingScreenEventFactory
) : ListingTracker {

    override fun trackScreenEvent() {
        trackerManager.track(eventFactory.createScreenEvent())
    }

    override fun trackSecondaryScreenEvent() {
        trackerManager.track(eventFactory.createSecondaryScreenEvent())
    }

    /**
     * All arguments, nullable ones included, pass to the factory unchanged; how a null ends up in
     * the event is decided there.
     */
    override fun trackListingEvent(serverId: String,
                                   actionId: String?,
                                   viewSequence: Long?,
                                   origin: SearchAndListingTrackingInfo?,
                                   currentScrollPosition: Double?,
                                   count: String?) {
        trackerManager.track(eventFactory.createListingEvent(serverId, actionId, viewSequence, origin, currentScrollPosition, count))
    }

}
