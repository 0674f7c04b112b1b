/*
 * Reports that the user opened an alert notification, as an Adobe action whose parameters come
 * from a NotificationTransferObject. The init block injects the alert API util and the date
 * provider, which buildTrackingParams needs when the Adobe hook runs. buildTrackingParams reads
 * the current time once and passes it to both the opened-time and the elapsed-time helpers, so the
 * two values agree. Each add helper writes one or more keys into a single HashMap.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.api.util.SCAlertApiUtil
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import app.di3.ScopeManager
import javax.inject.Inject
import notification.NotificationTransferObject
import tracking4.AbstractTrackingReporter
import app.util.putIfNotNull

class OpenAlertEvent(
    application: Application,
    private val notificationTransferObject: NotificationTransferObject
) : AbstractTrackingReporter(application) {

    @Inject
    lateinit var alertApiUtil: SCAlertApiUtil

    @Inject
    lateinit var dateProvider: SCDateProvider

    init {
        // fills the @Inject fields above
        ScopeManager.injectIntoBaseScope(this)
    }

    override fun configureAdobe(adobeReporter: AdobeAnalyticsReporter) {
        adobeReporter.trackAction("Open alert", buildTrackingParams())
    }

    private fun buildTrackingParams(): MutableMap<String, String> {
        val adobeData = HashMap<String, String>()
        val openedTime = dateProvider.currentTime
        addAlertFrequency(notificationTransferObject.frequency, adobeData)
        addJobId(notificationTransferObject.listingServerId, adobeData)
        addTrackingCode(notificationTransferObject.campaignID, adobeData)
        addAlertCreatedTime(notificationTransferObject.creationDate, adobeData)
        addAlertOpenedTime(openedTime, adobeData)
        addTimeSinceAlertCreated(notificationTransferObject.creationDate, openedTime, adobeData)
        addSearchTerm(notificationTransferObject.what, adobeData)
        addSearchLocation(notificationTransferObject.where, adobeData)
        addSearchCategory(notificationTransferObject.sectorIds, adobeData)
        addAlertFilters(adobeData)
        return adobeData
    }

    private fun addAlertFrequency(frequency: String?, data: MutableMap<String, String>) {
        // The raw frequency is mapped to its tracking name; a null frequency leaves the key out.
        data.putIfNotNull("job.alertfrequency", frequency?.let { alertApiUtil.getAlertFrequencyTrackingName(it) })
    }

    private fun addJobId(jobId: String?, data: MutableMap<String, String>) {
        data.putIfNotNull("job.id", jobId)
    }

    private fun addTrackingCode(campaignId: String?, data: MutableMap<String, String>) {
        data.putIfNotNull("tracking.code", campaignId)
    }

    /**
     * The creation date is written as its plain Long value in decimal, with no date formatting.
     */
    private fun addAlertCreatedTime(creationDate: Long, data: MutableMap<String, String>) {
        data["job.alertcreatedtime"] = creationDate.toString()
    }

    private fun addAlertOpenedTime(openedTime: Long, data: MutableMap<String, String>) {
        data["job.alertopenedtime"] = openedTime.toString()
    }

    private fun addTimeSinceAlertCreated(creationDate: Long, openedTime: Long, data: MutableMap<String, String>) {
        // This is a plain difference in the unit of the two inputs: created at 1000 and opened at
        // 4500 gives "3500". A creation date later than the opened time gives a negative value.
        data["job.timesincealertcreated"] = (openedTime - creationDate).toString()
    }

    /**
     * The search term, location and category are non-null strings, so these keys are written on
     * every call, even when the strings are empty.
     */
    private fun addSearchTerm(searchTerm: String, data: MutableMap<String, String>) {
        data["job.alertsearchterm"] = searchTerm
    }

    private fun addSearchLocation(searchLocation: String, data: MutableMap<String, String>) {
        data["job.alertsearchlocation"] = searchLocation
    }

    private fun addSearchCategory(searchCategory: String, data: MutableMap<String, String>) {
        data["job.alertsearchcategory"] = searchCategory
    }

    private fun addAlertFilters(data: MutableMap<String, String>) {
        val alertFiltersInfo = notificationTransferObject.searchFiltersTrackingInfo

        // The section keys go under one key, and then two prefixed maps are merged in; any of
        // their keys that repeats an existing one replaces it.
        data["job.alertsearch.filters"] = alertFiltersInfo.sectionKeys
        data.putAll(alertFiltersInfo.toSectionTitleParams("job.alertsearch.filters.values."))
        data.putAll(alertFiltersInfo.toSectionParams("job.alertsearch.filters.titles."))
    }
}
