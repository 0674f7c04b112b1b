/*
 * Sends profile page-view tracking in two ways. onClear tracks the generic profile details view,
 * built from fixed tracking string ids. onTagsChanged builds a tag-based page view command with
 * the profile factory and tracks it through trackExcluding, which receives the given set of
 * excluded trackers.
 */
package com.stepstone.feature.profile.data.service

import app.resources.StringIds
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import com.stepstone.feature.profile.utils.analytics.command.pageview.SCProfilePageViewFactory
import javax.inject.Inject
import javax.inject.Singleton
import tags.TagsListener
import tracking3.TrackerType

@Singleton
class ProfilePageViewTrackingImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCPageViewFactory,
    private val profilePageViewFactory: SCProfilePageViewFactory
) : TagsListener {

    override fun onClear() {
        trackerManager.track(
            pageViewFactory.createTrackedView(
                StringIds.sc_tracking_state_profile_details,
                StringIds.sc_tracking_parameter_value_section_profile_details
            )
        )
    }

    /**
     * The nullable tag is passed to the factory unchanged, and the excluded-tracker set goes
     * straight to trackExcluding.
     */
    override fun onTagsChanged(tag: String?, globalTrackingExcludedTrackers: Set<TrackerType>) {
        trackerManager.trackExcluding(profilePageViewFactory.createPageViewCommand(tag), globalTrackingExcludedTrackers)
    }
}
