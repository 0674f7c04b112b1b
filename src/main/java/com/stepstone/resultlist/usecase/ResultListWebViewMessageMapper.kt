/*
 * Turns a raw web view message into a pair of a WebviewMessage entry and a ResultListData. It
 * finds the event by comparing each enum entry's message with the incoming event name, and it
 * reads the two job ad ids for every message. Event-specific branches re-serialise part or all of
 * the message data with Gson and parse it into a typed model, then copy the needed fields across.
 * A name with no matching entry gives a null event with only the ids filled in. The mapper holds
 * only the injected Gson, so one shared instance carries no state between calls.
 */
package com.stepstone.resultlist.usecase

import com.google.gson.Gson
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import com.stepstone.resultlist.model.DataForJobAd
import com.stepstone.resultlist.model.DataForJobAgent
import com.stepstone.resultlist.model.TrackingData
import javax.inject.Inject
import javax.inject.Singleton
import app.jobsearch.JobAdDetails
import app.jobsearch.ResultListData
import app.jobsearch.WebviewMessage

@Singleton
class ResultListWebViewMessageMapper @Inject constructor(private val gson: Gson) {
    /**
     * find returns null for an unknown event name, and the else branch handles that null as well
     * as any entry not listed.
     */
    fun mapMessage(message: WebViewMessage) =
        WebviewMessage.values().find { it.message == message.eventName }.let { event ->
            val harmonisedJobAdId = message.data?.get("harmonisedJobId")?.toString()
            val jobAdId = message.data?.get("jobAdId")?.toString()
            when (event) {

                WebviewMessage.SAVE_JOB_AD -> mapSaveJobAd(
                    message = message,
                    harmonisedJobAdId = harmonisedJobAdId,
                    jobAdId = jobAdId
                )

                WebviewMessage.CREATE_JOB_AGENT -> mapCreateJobAgent(
                    message = message,
                    harmonisedJobAdId = harmonisedJobAdId,
                    jobAdId = jobAdId
                )

                WebviewMessage.SEARCH_PERFORMED,
                WebviewMessage.LOADED_MORE_DATA -> mapSearchTrackingEvent(
                    message = message,
                    jobAdId = jobAdId,
                    harmonisedJobAdId = harmonisedJobAdId
                )

                WebviewMessage.FILTER_SET,
                WebviewMessage.FILTER_REMOVED -> mapFilterTrackingEvent(
                    message = message,
                    jobAdId = jobAdId,
                    harmonisedJobAdId = harmonisedJobAdId
                )

                else -> Pair(
                    event,
                    ResultListData(
                        harmonisedJobAdId = harmonisedJobAdId,
                        jobAdId = jobAdId
                    )
                )
            }
        }

    /**
     * The event is looked up again here, so the pair carries whichever of FILTER_SET or
     * FILTER_REMOVED arrived.
     */
    private fun mapFilterTrackingEvent(
        message: WebViewMessage,
        jobAdId: String?,
        harmonisedJobAdId: String?,
    ): Pair<WebviewMessage?, ResultListData> {
        val event = WebviewMessage.values().find { it.message == message.eventName }
        // The "trackingData" entry is turned back into JSON and then parsed, converting the loose
        // map into a TrackingData object.
        val trackingDataJson = gson.toJson(message.data?.get("trackingData"))
        val trackingData = gson.fromJson(trackingDataJson, TrackingData::class.java)
        val selectedFilters: MutableMap<String, String> = mutableMapOf()
        // Facets come as comma-separated "key:value" pairs; values of the same key are joined with a comma
        trackingData.filterValuesActivated?.split(",")?.forEach { facet ->
            val facetValue = facet.split(":")
            val key = facetValue[0]
            // A facet without ":" is skipped, and only the text between the first and second colon
            // is kept. For example, "type:full,type:part,bad" gives {type="full,part"}.
            val value = facetValue.getOrNull(1) ?: return@forEach

            selectedFilters[key] = selectedFilters[key]?.let { "$it,$value" } ?: value
        }

        // Only this branch fills selectedFilters from the facets. parseMessage stores them for the
        // filter events.
        return Pair(
            event,
            ResultListData(
                harmonisedJobAdId = harmonisedJobAdId,
                jobAdId = jobAdId,
                jobAdIds = trackingData.jobAdIds,
                sorting = trackingData.sorting,
                whatText = trackingData.keyword,
                whereText = trackingData.location,
                radius = trackingData.radius,
                selectedFilters = selectedFilters,
                searchFilters = trackingData.resultlistFacetNamesAbr,
                searchType = trackingData.filterTypesActivated,
                resultsReturned = trackingData.resultsReturned
            )
        )
    }

    /**
     * Same parsing as for filters but without selectedFilters, so search and load-more messages
     * leave the stored filters alone.
     */
    private fun mapSearchTrackingEvent(
        message: WebViewMessage,
        jobAdId: String?,
        harmonisedJobAdId: String?
    ): Pair<WebviewMessage?, ResultListData> {
        val event = WebviewMessage.values().find { it.message == message.eventName }
        val trackingDataJson = gson.toJson(message.data?.get("trackingData"))
        val trackingData = gson.fromJson(trackingDataJson, TrackingData::class.java)

        return Pair(
            event,
            ResultListData(
                harmonisedJobAdId = harmonisedJobAdId,
                jobAdId = jobAdId,
                jobAdIds = trackingData.jobAdIds,
                sorting = trackingData.sorting,
                whatText = trackingData.keyword,
                whereText = trackingData.location,
                radius = trackingData.radius,
                searchFilters = trackingData.resultlistFacetNamesAbr,
                searchType = trackingData.filterTypesActivated,
                resultsReturned = trackingData.resultsReturned

            )
        )
    }

    private fun mapSaveJobAd(
        message: WebViewMessage,
        harmonisedJobAdId: String?,
        jobAdId: String?
    ): Pair<WebviewMessage?, ResultListData> {
        // The whole data map is parsed as DataForJobAd, not only one entry of it.
        val dataJson = gson.toJson(message.data)
        val dataSaveJobAd = gson.fromJson(dataJson, DataForJobAd::class.java)

        return Pair(
            WebviewMessage.SAVE_JOB_AD,
            ResultListData(
                harmonisedJobAdId = harmonisedJobAdId,
                jobAdId = jobAdId,
                jobAdDetails = jobAdId?.let {
                    JobAdDetails(
                        id = it,
                        title = dataSaveJobAd.data.title,
                        companyName = dataSaveJobAd.data.companyName,
                        companyLogoUrl = dataSaveJobAd.data.companyLogoUrl,
                        location = dataSaveJobAd.data.location,
                        postedDate = dataSaveJobAd.data.utcPostedDateTimestamp,
                        expiryDate = dataSaveJobAd.data.utcExpiryDateTimestamp,
                        labels = dataSaveJobAd.data.labels.map { it.type }
                    )
                }
            )
        )
    }

    private fun mapCreateJobAgent(
        message: WebViewMessage,
        harmonisedJobAdId: String?,
        jobAdId: String?
    ): Pair<WebviewMessage?, ResultListData> {
        val createJobAgentDataJson = gson.toJson(message.data)
        // The whole data map is parsed as DataForJobAgent. Its radius is converted to a Double,
        // and its selectedFilters are passed on as sent, which parseMessage then stores.
        val dataCreateJobAgent = gson.fromJson(createJobAgentDataJson, DataForJobAgent::class.java)

        return Pair(
            WebviewMessage.CREATE_JOB_AGENT,
            ResultListData(
                harmonisedJobAdId = harmonisedJobAdId,
                jobAdId = jobAdId,
                whatText = dataCreateJobAgent.categorizationForJobAgent.what,
                whereText = dataCreateJobAgent.categorizationForJobAgent.where,
                radius = dataCreateJobAgent.categorizationForJobAgent.radius.toDouble(),
                selectedFilters = dataCreateJobAgent.selectedFilters
            )
        )
    }

}
