/*
 * Sends members-area analytics: one view event for the whole area, plus page views per section and
 * component, link, save and unsave events for job cards. trackMembersAreaVisible opens a gate in
 * visibleJob that every other method joins first. This way, section and click events are processed
 * only after the area's view event and a 700 ms pause. Events are built with the tealium2 builder
 * extensions and handed to EventProcessor, and the tracker set is fixed when the object is built.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.tracking.tealium2.createLinkEvent
import app.tracking.tealium2.createViewEvent
import app.tracking.tealium2.withComponentId
import app.tracking.tealium2.withComponentState
import app.tracking.tealium2.withCustomData
import app.tracking.tealium2.withDataLayerTriggered
import app.tracking.tealium2.withElementAction
import app.tracking.tealium2.withEventName
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import app.members.MembersSection
import app.members.managerName
import app.members.membersPageProperties
import app.data.repository.SearchTracker
import app.base.screen.BaseScreenView
import tracking3.EventProcessor
import javax.inject.Inject

class MembersAreaTrackingUseCase @Inject constructor(
        supportedTrackersProvider: BaseScreenView,
        private val pageViewTrackingRepository: SearchTracker,
        private val trackingEnvironment: EventProcessor
) {

    /**
     * Computed once in the constructor; later configuration changes do not reach this instance.
     */
    private val trackers = supportedTrackersProvider.buildConfiguration().tealiumSupportedTrackers

    // Set while the members area visible event is being sent; other events wait for it to complete.
    private var visibleJob: CompletableDeferred<Unit>? = null



    suspend fun trackComponentPageView(
            appEntranceSource: String?,
            itemCount: Long,
            onComponent: MembersSection
    ) {
        // Suspends while a visible event is in progress; with no gate open it returns at once.
        visibleJob?.join()
        // Sections other than these three send no page view but still emit the componentVisible
        // event below.
        when (onComponent) {
            MembersSection.Viewed -> pageViewTrackingRepository.trackViewedJobsPageView(appEntranceSource, itemCount, trackers)
            MembersSection.SavedJobs -> pageViewTrackingRepository.trackSavedJobsPageView(appEntranceSource, itemCount, trackers)
            MembersSection.Applications -> pageViewTrackingRepository.trackApplicationsPageView(appEntranceSource, itemCount, trackers)
            else -> {
            }
        }
        val managerName = onComponent.managerName
        val managerEvent = createLinkEvent("componentVisible", supportedTrackers = trackers)
                .membersPageProperties()
                .withComponentId(managerName)
                .withComponentState(
                        when (itemCount) {
                            // An itemCount of 0 gives "empty"; any other count, such as 3, gives
                            // "withJobs".
                            0L -> "empty"
                            else -> "withJobs"
                        }
                )
                .withElementAction("component", "visible", "noValue")
                .withEventName("[noValue]")

        trackingEnvironment.process(managerEvent)
    }

    suspend fun trackJobLinkClick(
            position: Int,
            jobId: String,
            onComponent: MembersSection
    ) {
        // Waits behind the same gate as the other events.
        visibleJob?.join()

        val managerName = onComponent.managerName
        // A click always reports the "withJobs" state, since a card exists to be clicked.
        val membersAreaLinkEvent = createLinkEvent("jobcardLinkClick", supportedTrackers = trackers)
                .membersPageProperties()
                .withComponentId(managerName)
                .withComponentState("withJobs")
                .withElementAction("jobcardLink", "click", position.toString())
                .withEventName("[noValue]")
                .withCustomData("componentActionedJobId", jobId)
                .withCustomData(
                        "jobAdSource",
                        "membersArea_${managerName}_jobcardLink"
                )

        trackingEnvironment.process(membersAreaLinkEvent)
    }

    suspend fun trackMembersAreaVisible() {
        // A new gate replaces any earlier one; callers already joined on the earlier gate keep
        // waiting on that one.
        val job = CompletableDeferred<Unit>()
        visibleJob = job
        try {
            val myJobsTrackingInfo = createViewEvent("membersArea", supportedTrackers = trackers)
                    .withDataLayerTriggered(true)
                    .membersPageProperties()

            trackingEnvironment.process(myJobsTrackingInfo)
            // Keeps the gate closed for 700 ms after processing, holding back the section events.
            delay(700)
        } finally {
            // Completing in finally releases waiters even when processing throws or the coroutine
            // is cancelled.
            job.complete(Unit)
            // Clears the field only if no newer call has put its own gate there.
            if (visibleJob === job) visibleJob = null
        }
    }

    suspend fun trackSaveJobClick(
            position: Int,
            jobId: String,
            onComponent: MembersSection
    ) {
        visibleJob?.join()

        val managerName = onComponent.managerName
        // Differs from the link click only in its labels and the "[saveClick]" event name.
        val membersAreaLinkEvent = createLinkEvent("jobcardSaveClick", supportedTrackers = trackers)
                .membersPageProperties()
                .withComponentId(managerName)
                .withComponentState("withJobs")
                .withElementAction("jobcardSave", "click", position.toString())
                .withEventName("[saveClick]")
                .withCustomData("componentActionedJobId", jobId)
                .withCustomData(
                        "jobAdSource",
                        "membersArea_${managerName}_jobcardSave"
                )

        trackingEnvironment.process(membersAreaLinkEvent)
    }

    suspend fun trackUnSaveJobClick(
            position: Int,
            jobId: String,
            onComponent: MembersSection
    ) {
        visibleJob?.join()

        val managerName = onComponent.managerName
        // Mirrors the save click with unsave labels and the "[unsaveClick]" event name.
        val membersAreaLinkEvent = createLinkEvent("jobcardUnsaveClick", supportedTrackers = trackers)
                .membersPageProperties()
                .withComponentId(managerName)
                .withComponentState("withJobs")
                .withElementAction("jobcardUnsave", "click", position.toString())
                .withEventName("[unsaveClick]")
                .withCustomData("componentActionedJobId", jobId)
                .withCustomData(
                        "jobAdSource",
                        "membersArea_${managerName}_jobcardUnsave"
                )

        trackingEnvironment.process(membersAreaLinkEvent)
    }
}
