/*
 * Reports a completed native apply form to four reporters. Adjust gets the apply-sent token with
 * the listing's server id and performance, Firebase gets "apply_sent", and SSA gets
 * reportApplySent with EventType.LISTING. Adobe gets a page view without a section, carrying the
 * map from buildParams. That map combines fixed flags, listing details, the document count, the
 * application id and optional recommender and date data.
 */
package app.tracking.apply

import android.app.Application
import app.listing2.ApplyType
import app.listing2.ListingModel
import app.resources.StringIds
import app.tracking.SearchAndListingTrackingInfo
import app.util.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import reporting.EventType
import tracking4.AbstractTrackingReporter

class NativeApplySuccessTrackingEvent(
    application: Application,
    private val listingModel: ListingModel,
    private val numberOfDocuments: String,
    private val jobApplicationId: String?,
    private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver
) : AbstractTrackingReporter(application) {

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.trackListingEvent(
            adjustEventValuesProvider.applySentEventToken(),
            listingModel.serverId,
            listingModel.listingPerformance
        )
    }

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val params = buildParams()
        adobeAnalyticsReporter.trackPageWithoutSection(
            appContext.getString(StringIds.sc_tracking_state_native_apply_success),
            params
        )
    }

    override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logSimpleEvent("apply_sent")
    }

    override fun configureSSA(
        eventReporter: SCSSAReporter
    ) {
        eventReporter.reportApplySent(EventType.LISTING, listingModel.serverId)
    }

    private fun buildParams(): Map<String, String> {
        // A HashMap, so unlike the other apply events the parameter order is not preserved.
        val params = HashMap<String, String>()
        // Fixed markers that are always present; "job.elementclicked" below is likewise always
        // "Bottom_Button".
        params["job.oafsentevent"] = "1"
        params["job.applicationformtype"] =
            listingTrackingParamsResolver.getApplyTypeLabel(listingModel.applyType)
        params.putIfNotNull("job.listingID", listingModel.serverId)
        params.putIfNotNull(
            "job.companyID",
            listingModel.companyId?.toString()
        )
        params["job.elementclicked"] = "Bottom_Button"
        // numberOfDocuments is a non-null String supplied by the caller and is stored as given.
        params["apply.noofdocuments"] = numberOfDocuments
        params.putIfNotNull("job.location", listingModel.location)
        params.putIfNotNull("job.category", listingModel.jobCategory)
        params.putIfNotNull("job.customertype", listingModel.customerType)
        params.putIfNotNull("job.sector", listingModel.sector)
        params.putIfNotNull("job.applicationid", jobApplicationId)

        // The ATSI sent flag is added only for ATSI_PARTIAL and ATSI apply types; for any other
        // type the key is absent rather than "0".
        if (listingModel.applyType == ApplyType.ATSI_PARTIAL || listingModel.applyType == ApplyType.ATSI) {
            params["job.atsisentevent"] = "1"
        }
        params.putIfNotNull(
            "recommender.jobs",
            searchAndListingTrackingInfo?.toTrackingString()
        )
        // The !! calls assume hasAllDatesFlag is true only when all three date strings are
        // non-null. Each must also parse as a Long, or toLong throws.
        if (listingModel.hasAllDatesFlag) {
            params["job.posteddate"] = listingTrackingParamsResolver.getListingDateLabel(
                listingModel.dateOriginal!!.toLong(),
                listingModel.datePosted!!.toLong(),
                listingModel.dateExpire!!.toLong()
            )
        }
        return params
    }

}
