/*
 * Builds the tracking objects for the job search result list. Most methods return a
 * ResultListTrackingCommand built from the Application and a fixed ResultListEvent. Some commands
 * carry only the event, while others also carry the caller's data with null-valued entries
 * removed. Two methods return job save or unsave events tied to an ad id and a tracking source
 * instead. No state is kept between calls.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory

import android.app.Application
import app.jobsearch.ResultListEvent
import com.stepstone.base.util.analytics.command.event.JobUnsavedEvent
import com.stepstone.base.util.analytics.command.event.SCJobSavedEvent
import com.stepstone.installed.harmonizedappadapters.util.event.ResultListTrackingCommand
import tracking2.TrackingSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance; it holds only the Application and builds a new object on each call.
 */
@Singleton
class ResultListEventFactory @Inject constructor(private val application: Application) {

    /**
     * This command and the next three click commands carry only the event, with no track data.
     */
    fun createQuickFilterClickCommand(): ResultListTrackingCommand = ResultListTrackingCommand(application, ResultListEvent.RESULT_LIST_QUICK_FILTER_CLICK)

    fun createCreateJaClickedCommand(): ResultListTrackingCommand = ResultListTrackingCommand(application, ResultListEvent.RESULT_LIST_CREATE_JA_CLICKED)

    fun createWhatClickedCommand(): ResultListTrackingCommand = ResultListTrackingCommand(application, ResultListEvent.RESULT_LIST_WHAT_CLICKED)

    fun createWhereClickedCommand(): ResultListTrackingCommand = ResultListTrackingCommand(application, ResultListEvent.RESULT_LIST_WHERE_CLICKED)

    /**
     * The source is passed by name, so any other SCJobSavedEvent parameters keep their defaults.
     */
    fun createJobSavedEvent(jobAdId: String, source: TrackingSource): SCJobSavedEvent = SCJobSavedEvent(application, jobAdId, source = source)

    /**
     * Returns a JobUnsavedEvent for the ad id, with the source passed by name as trackingSource.
     */
    fun createJobSavedTrackingEvent(jobAdId: String, source: TrackingSource): JobUnsavedEvent =
        JobUnsavedEvent(application, jobAdId, trackingSource = source)

    /**
     * Entries with null values are dropped into a new map; for example, {"q" to "x", "p" to null}
     * is sent as {"q" to "x"}.
     */
    fun createMoreResultsCommand(trackData: Map<String, String?>): ResultListTrackingCommand =
        ResultListTrackingCommand(application, ResultListEvent.RESULT_LIST_MORE_RESULTS, trackData.mapNotNull { (k, v) -> v?.let { k to it } }.toMap(mutableMapOf()))

    /**
     * Same filtering as the more-results command, with the job-ad-click event.
     */
    fun createJobAdClickedCommand(trackData: Map<String, String?>): ResultListTrackingCommand =
        ResultListTrackingCommand(application, ResultListEvent.RESULT_LIST_JOB_AD_CLICKED, trackData.mapNotNull { (k, v) -> v?.let { k to it } }.toMap(mutableMapOf()))

    /**
     * Same filtering, with the search event.
     */
    fun createSearchCommand(trackData: Map<String, String?>): ResultListTrackingCommand =
        ResultListTrackingCommand(application, ResultListEvent.RESULT_LIST_SEARCH, trackData.mapNotNull { (k, v) -> v?.let { k to it } }.toMap(mutableMapOf()))

    /**
     * Same filtering, with the login-banner event.
     */
    fun createLoginBannerClickedCommand(trackData: Map<String, String?>): ResultListTrackingCommand =
        ResultListTrackingCommand(application, ResultListEvent.RESULT_LIST_LOGIN_BANNER_CLICKED, trackData.mapNotNull { (k, v) -> v?.let { k to it } }.toMap(mutableMapOf()))

    /**
     * Same filtering, with the refine event; an empty or all-null map gives an empty map.
     */
    fun createSearchRefineCommand(trackData: Map<String, String?>): ResultListTrackingCommand =
        ResultListTrackingCommand(application, ResultListEvent.RESULT_LIST_SEARCH_REFINE, trackData.mapNotNull { (k, v) -> v?.let { k to it } }.toMap(mutableMapOf()))
}
