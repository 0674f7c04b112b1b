/*
 * Receives one-way text messages from a WebView's JavaScript and turns each into a listing
 * tracking dispatch. The raw text gets the current tracking session id in place of the
 * "{{visitId}}" placeholder, is parsed with Jackson into a ListingPayload, and its name and data
 * go to the listing's applicationIntentsTrackSendDispatcher. Empty, unparseable or invalid
 * messages are not dispatched; each is reported as a non-fatal event tagged with the listing
 * server id. The injected fields are filled from the base scope during construction, so they are
 * set before any message can be handled.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.webview.javascript

import android.webkit.JavascriptInterface
import app.data.repository.NonFatalEventTrackingRepository
import app.di3.ScopeManager
import app.listing.intent.ListingPayload
import app.listing.intent.ListingTrackingArgs
import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.core.tracking.SCTrackingSessionManager
import javax.inject.Inject
import timber.log.Timber
import web.bridge.ActivityJsBridge
import java.io.IOException

class SCApplicationIntentsJavascriptInterface(
    webViewJavascriptInterfaceListingInfoProvider: ListingTrackingArgs
) : ActivityJsBridge(webViewJavascriptInterfaceListingInfoProvider.activity) {
    @Inject
    lateinit var objectMapper: ObjectMapper

    @Inject
    lateinit var nonFatalEventTrackingRepository: NonFatalEventTrackingRepository

    @Inject
    lateinit var trackingSessionManager: SCTrackingSessionManager

    private val listingInfoProvider: ListingTrackingArgs = webViewJavascriptInterfaceListingInfoProvider

    init {
        // Must run in init: the lateinit fields are read on every message, and using them before
        // injection would throw UninitializedPropertyAccessException.
        ScopeManager.injectIntoBaseScope(this)
    }

    @JavascriptInterface
    override fun handleOneWayTextMessage(message: String) {
        Timber.d("Received Application Intents message: %s", message)
        if (message.isNullOrEmpty()) {
            reportNonFatal(
                "Received an empty Application Intents message for listing: " +
                    listingInfoProvider.listingServerId
            )
            return
        }

        // The substitution works on the raw text before parsing, so the placeholder can sit in any
        // JSON value, for example "{{visitId}}" inside data becomes the session id.
        val replacedMessage = replaceVisitId(message)

        try {
            val applicationIntentsMessage = objectMapper.readValue(
                replacedMessage,
                ListingPayload::class.java
            )
            if (!isValidMessage(applicationIntentsMessage)) {
                // The report quotes the original message, not the one with the session id
                // substituted.
                reportNonFatal(
                    "Received an invalid Application Intents message: $message " +
                        "for listing: " + listingInfoProvider.listingServerId
                )
                return
            }
            listingInfoProvider.applicationIntentsTrackSendDispatcher(
                applicationIntentsMessage.name,
                applicationIntentsMessage.data
            )
        } catch (exception: IOException) {
            Timber.e(exception, "Couldn't parse Application Intents message!")
            reportNonFatal(
                "Couldn't parse Application Intents message: $message " +
                    "for listing: " + listingInfoProvider.listingServerId
            )
        }
    }

    private fun isValidMessage(applicationIntentsMessage: ListingPayload?): Boolean {
        // A message is valid only with a non-empty name and non-empty data; a null payload fails
        // both checks.
        return !applicationIntentsMessage?.name.isNullOrEmpty() && applicationIntentsMessage
            ?.data?.isNotEmpty() == true
    }

    @JavascriptInterface
    override fun handleOneWayTextMessage(
        message: String,
        extra: String
    ) {
        // The extra argument is ignored, so both overloads behave the same.
        handleOneWayTextMessage(message)
    }

    private fun reportNonFatal(message: String) {
        nonFatalEventTrackingRepository.report(message)
    }

    private fun replaceVisitId(originalMessage: String): String {
        return originalMessage.replace(
            "{{visitId}}",
            trackingSessionManager.trackingSessionId
        )
    }
}
