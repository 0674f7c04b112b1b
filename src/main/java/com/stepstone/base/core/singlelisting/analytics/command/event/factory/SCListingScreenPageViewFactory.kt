/*
 * Builds the tracking events for the listing screen, each from the injected Application plus the
 * caller's arguments. Page views go through a private builder that wraps the entrance source,
 * tracking code and search info into a JobDetailsTracker. Salary clicks and the default event each
 * get their own event type.
 */
package com.stepstone.base.core.singlelisting.analytics.command.event.factory

import android.app.Application
import app.listing.tracking.SalaryClickEvent
import app.listing.tracking.UndoAlertCreationEvent
import app.listing2.SalaryType
import app.tracking.SearchAndListingTrackingInfo
import app.tracking4.JobDetailsTracker
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCListingScreenPageViewFactory(
    private val application: Application
) {

    /**
     * Any of the three nullable values may be null; each goes unchanged into the tracker's
     * matching named field.
     */
    private fun buildPageViewEvent(
        appEntranceSource: String?,
        trackingCode: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    ) = JobDetailsTracker(
        application = application,
        appEntranceSource = appEntranceSource,
        trackingCode = trackingCode,
        params = searchAndListingTrackingInfo,
    )

    fun createPageViewEvent(
        appEntranceSource: String?,
        trackingCode: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    ) = buildPageViewEvent(appEntranceSource, trackingCode, searchAndListingTrackingInfo)

    fun createSalaryEvent(salaryType: SalaryType) = SalaryClickEvent(application, salaryType)

    /**
     * Needs nothing from the caller, since UndoAlertCreationEvent is built from the Application
     * alone.
     */
    fun createDefaultPageViewEvent() = UndoAlertCreationEvent(application)
}
