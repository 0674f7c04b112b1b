/*
 * Gets the job-ad load config and has the tracking provider process its URI before it is passed to
 * withVisitorInfo. It decodes web view messages into an optional event type plus JobAdData, and
 * saves or unsaves job ad IDs locally. Malformed apply payloads are reported to the error callback
 * instead of throwing.
 */
package com.stepstone.search.jobad.jobad.usecase

import app.util2.ErrorCallback
import com.stepstone.base.core.tracking.web.AdobeCatalystWebTrackingProvider
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import com.stepstone.search.jobad.jobad.repository.networking.JobAdNetworkRepository
import jobad.JobAdData
import jobad.JobAdEventType
import jobad.JobAdLoadResult
import storage.LocalRepository
import javax.inject.Inject

class JobAdUseCase @Inject constructor(
    private val networkRepository: JobAdNetworkRepository,
    private val localRepository: LocalRepository,
    private val webTrackingProvider: AdobeCatalystWebTrackingProvider,
    private val crashReporter: ErrorCallback
) {

    suspend fun getJobAdWebConfig(jobAdId: String): JobAdLoadResult {
        val config = networkRepository.buildJobAdConfig(jobAdId = jobAdId)
        // config's URI feeds the tracking provider, and its result goes back into the same config.
        return config.withVisitorInfo(
            webTrackingProvider.appendAdobeSiteCatalystIdentityForUri(config.uri)
        )
    }

    fun parseWebViewMessage(message: WebViewMessage): Pair<JobAdEventType?, JobAdData> {

        // An unknown event name gives null, and the message still goes to the else branch.
        val eventId = JobAdEventType
            .values()
            .firstOrNull { it.eventName == message.eventName }

        val jobAdData = message.data?.get("harmonisedJobId")?.toString()
        val parsedData = if (eventId == JobAdEventType.JOB_AD_APPLY_BUTTON_CLICKED) {
            // A trackingData value that is not a Map is reported here instead of failing the
            // parse.
            val jobId = try {
                (message.data?.get("trackingData") as Map<*, *>?)?.get("jobId")
            } catch (e: ClassCastException) {
                crashReporter.onError(e)
            }

            // A missing jobId is reported but parsing goes on, with a null ID in JobAdData.
            if (jobId == null) {
                crashReporter.onError(IllegalStateException("jobId for WebviewHandleOpenApply is null"))
            }

            JobAdData(jobId?.toString(), jobAdData)
        } else {
            JobAdData(
                message.data?.get("jobAdId")?.toString(),
                jobAdData,
                message.data?.get("sourceOfSave")?.toString(),
                message.data?.get("listingValuePrediction")?.toString()
            )
        }

        return Pair(eventId, parsedData)
    }

    /**
     * A null ID is ignored, so nothing is written; removeJobAdId does the same.
     */
    fun storeJobAdId(jobAdId: String?) {
        jobAdId?.let { localRepository.saveJobAd(it) }
    }

    fun removeJobAdId(jobAdId: String?) {
        jobAdId?.let { localRepository.unsaveJobAd(it) }
    }
}
