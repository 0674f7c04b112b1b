/*
 * Maps screen-level tracking calls onto page-view objects built by SCPageViewFactory and passes
 * them to SCTrackerManager. Many screens share the home-view builder: trackNamedPage gives it a
 * fixed screen name, while trackHomePage gives it null. Only the applied, saved and viewed job
 * methods forward a set of trackers to skip; every other method calls trackView without one.
 */
package com.stepstone.base.data.service

import android.net.Uri
import app.data.repository.SearchTracker
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import javax.inject.Singleton
import tracking3.TrackerType
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCPageViewFactory
) : SearchTracker {

    override fun trackApplicationsPageView(name: String?, id: Long, excludedTrackers: Set<TrackerType>) {
        trackerManager.trackView(pageViewFactory.createAppliedJobsView(name, id), excludedTrackers)
    }

    override fun trackHomePage() {
        trackerManager.trackView(pageViewFactory.createHomeView(null))
    }

    // The search tab is the app's home screen.
    override fun trackSearchOpened() = trackHomePage()

    /**
     * This overload builds a deep-link view from the link's name and URI, unlike the argument-free
     * trackPageView below, which records the fixed "Cover Letter" name.
     */
    override fun trackPageView(name: String?, uri: Uri?, replaceActivity: Boolean) {
        trackerManager.trackView(pageViewFactory.createDeepLinkView(name, uri, replaceActivity))
    }

    /**
     * The connected accounts page is recorded as a simple view that carries no name.
     */
    override fun trackConnectedAccountsPage() = trackerManager.trackView(pageViewFactory.createSimpleView())

    override fun trackMagicLinkPage() = trackerManager.trackView(pageViewFactory.createMagicLinkLoginView())

    override fun trackMagicLinkEntryPage() = trackerManager.trackView(pageViewFactory.createMagicLinkEntryView())

    override fun trackBasicInfoPageView() = trackNamedPage("Profile - Basic Info")

    override fun trackSavedJobsPageView(name: String?, id: Long, excludedTrackers: Set<TrackerType>) {
        trackerManager.trackView(pageViewFactory.createSavedJobsView(name, id), excludedTrackers)
    }

    /**
     * Public but not part of SearchTracker. The basic info and cover letter screens all route
     * through here, so each is told apart only by the literal name it passes.
     */
    fun trackNamedPage(name: String?) {
        trackerManager.trackView(pageViewFactory.createHomeView(name))
    }

    override fun trackViewedJobsPageView(name: String?, id: Long, excludedTrackers: Set<TrackerType>) {
        trackerManager.trackView(pageViewFactory.createViewedJobsView(name, id), excludedTrackers)
    }

    override fun trackEditCoverLetterPage() = trackNamedPage("Cover Letter - Edit")

    /**
     * Despite its name, this override records the "Cover Letter" screen and not a generic page.
     */
    override fun trackPageView() = trackNamedPage("Cover Letter")

    override fun trackPageClose() = trackNamedPage("Cover Letter - Management")

    override fun trackUnsupportedFormat() = trackNamedPage("Cover Letter - Unsupported CV Format")

    override fun trackDismiss() = trackNamedPage("Cover Letter - Dismissed")
}
