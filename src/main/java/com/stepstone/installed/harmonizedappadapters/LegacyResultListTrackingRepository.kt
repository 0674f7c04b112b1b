/*
 * Adapts AnalyticsSink calls onto the legacy tracker. Every override asks ResultListEventFactory
 * for one event or command and hands it straight to SCTrackerManager.track. Nothing is stored
 * between calls.
 */
package com.stepstone.installed.harmonizedappadapters

import app.tracking.analytics.AnalyticsSink
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ResultListEventFactory
import tracking2.TrackingSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no mutable state, so sharing the one instance between callers keeps nothing between calls.
 */
@Singleton
class LegacyResultListTrackingRepository @Inject internal constructor(
    private val trackerManager: SCTrackerManager,
    private val resultListEventFactory: ResultListEventFactory
) : AnalyticsSink {

    /**
     * Both jobAdId overrides tag their event with TrackingSource.ResultListSource, and jobAdId
     * goes through unchanged.
     */
    override fun trackPage(jobAdId: String) {
        trackerManager.track(resultListEventFactory.createJobSavedTrackingEvent(jobAdId, TrackingSource.ResultListSource))
    }

    override fun trackAction(jobAdId: String) {
        trackerManager.track(resultListEventFactory.createJobSavedEvent(jobAdId, TrackingSource.ResultListSource))
    }

    /**
     * The no-argument overrides send a factory command that carries no caller data.
     */
    override fun clearSession() {
        trackerManager.track(resultListEventFactory.createCreateJaClickedCommand())
    }

    override fun flush() {
        trackerManager.track(resultListEventFactory.createWhereClickedCommand())
    }

    /**
     * The Map-taking overrides pass trackData to the factory as given, whether it is empty or not.
     */
    override fun trackEvent(trackData: Map<String, String>) {
        trackerManager.track(resultListEventFactory.createJobAdClickedCommand(trackData))
    }

    override fun setUserProperties(trackData: Map<String, String>) {
        trackerManager.track(resultListEventFactory.createSearchCommand(trackData))
    }

    override fun setSuperProperties(trackData: Map<String, String>) {
        trackerManager.track(resultListEventFactory.createMoreResultsCommand(trackData))
    }

    override fun trackLink(trackData: Map<String, String>) {
        trackerManager.track(resultListEventFactory.createLoginBannerClickedCommand(trackData))
    }

    override fun reset() {
        trackerManager.track(resultListEventFactory.createQuickFilterClickCommand())
    }

    override fun trackState(trackData: Map<String, String>) {
        trackerManager.track(resultListEventFactory.createSearchRefineCommand(trackData))
    }

    override fun pause() {
        trackerManager.track(resultListEventFactory.createWhatClickedCommand())
    }
}
