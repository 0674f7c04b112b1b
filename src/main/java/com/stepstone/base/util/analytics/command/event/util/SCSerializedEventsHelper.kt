/*
 * Builds the comma-separated serialized-events value used to track a listing in analytics. The
 * singleton hands out a fresh builder from createBuilder, and each builder keeps its own events
 * string. Each add call formats a string resource with the listing id and, depending on the event,
 * the tracking session id or the referrer, then appends the result. Calls chain because every add
 * returns the builder, and build wraps the accumulated string in a map. The builder reads the
 * application and the two field-injected dependencies of the outer instance, so injection must
 * finish before any add call.
 */
package com.stepstone.base.util.analytics.command.event.util

import android.app.Application
import resources.R
import app.util.nullIfBlank
import com.stepstone.base.core.tracking.SCTrackingSessionManager
import config.UrlConfig
import org.apache.commons.lang3.StringUtils
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared, but it holds no event state itself; that state lives in each builder it
 * creates.
 */
@Singleton
class SCSerializedEventsHelper @Inject constructor(
    private val application: Application
) {

    /**
     * Field-injected after construction; as a lateinit property, reading it before injection
     * throws UninitializedPropertyAccessException. Supplies the referrer for events 242, 252, 255
     * and 401.
     */
    @Inject lateinit var trackingParamsProvider: UrlConfig
    /**
     * Also field-injected; trackingSessionId is read at each add call rather than captured when
     * the builder is created, so a session change between calls shows up in later events.
     */
    @Inject lateinit var trackingSessionManager: SCTrackingSessionManager

    /**
     * Returns a new builder on every call, so events added for one tracking call never carry into
     * another.
     */
    fun createBuilder(): SerializedEventsBuilder {
        return SerializedEventsBuilderImpl()
    }

    /**
     * Every add method returns the builder so calls chain, for example
     * createBuilder().addListingEvent241(id).addEvent257().build().
     */
    interface SerializedEventsBuilder {
        fun addListingEvent400(listingServerId: String): SerializedEventsBuilder
        fun addListingEvent254(listingServerId: String): SerializedEventsBuilder
        fun addListingEvent242(listingServerId: String): SerializedEventsBuilder
        fun addListingEvent241(listingServerId: String): SerializedEventsBuilder
        fun addListingEvent401(listingServerId: String): SerializedEventsBuilder
        fun addListingEvent255(listingServerId: String): SerializedEventsBuilder
        fun addListingEvent251(listingServerId: String): SerializedEventsBuilder
        fun addListingEvent252(listingServerId: String): SerializedEventsBuilder
        fun addListingEvent188(listingServerId: String): SerializedEventsBuilder
        fun addListingEvent187(listingServerId: String): SerializedEventsBuilder
        fun addListingPerformance945(listingPerformance: Double?, listingServerId: String): SerializedEventsBuilder
        fun addListingPerformance256(listingPerformance: Double?, listingServerId: String): SerializedEventsBuilder
        fun addEvent257(): SerializedEventsBuilder
        fun addEventsOnListing(listingServerId: String): SerializedEventsBuilder
        fun addListingPerformance(listingPerformance: Double?, listingServerId: String): SerializedEventsBuilder

        fun build(): Map<String, String>
    }

    private inner class SerializedEventsBuilderImpl : SerializedEventsBuilder {

        /**
         * Accumulated value; starts empty and only ever grows by appending.
         */
        private var events = ""

        /**
         * Adds a comma only when something is already present, so the first event has no leading
         * comma: appending A and then B gives A, then A,B. StringUtils.isBlank also treats a
         * whitespace-only value as empty.
         */
        private fun appendSeparator() {
            if (!StringUtils.isBlank(events)) {
                events += ","
            }
        }

        /**
         * Returns an empty map when nothing was added, otherwise one entry such as &&events mapped
         * to A,B. Calling it does not reset events, so a later build repeats the same events plus
         * any added since.
         */
        override fun build(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                events.nullIfBlank()?.let { this.put("&&events", it) }
            }
        }

        override fun addListingEvent242(listingServerId: String): SerializedEventsBuilder {
            // Format arguments are passed positionally, and the resource decides which of the
            // constant "1", the listing id and the referrer it uses. The separator is appended
            // inside the let, only after the text passes nullIfBlank, so a skipped event leaves no
            // comma behind.
            String.format(application.getString(R.string.sc_tracking_parameter_value_serialized_event_242), "1", listingServerId, trackingParamsProvider.referrer)
                .nullIfBlank()?.let {
                    appendSeparator()
                    events += it
                }

            return this
        }

        override fun addListingEvent241(listingServerId: String): SerializedEventsBuilder {
            // Same pattern as event 242, but the third format argument is the tracking session id.
            String.format(application.getString(R.string.sc_tracking_parameter_value_serialized_event_241), "1", listingServerId, trackingSessionManager.trackingSessionId)
                .nullIfBlank()?.let {
                    appendSeparator()
                    events += it
                }

            return this
        }

        override fun addListingEvent188(listingServerId: String): SerializedEventsBuilder {
            String.format(application.getString(R.string.sc_tracking_parameter_value_serialized_event_188), "1", listingServerId, trackingSessionManager.trackingSessionId)
                .nullIfBlank()?.let {
                    appendSeparator()
                    events += it
                }

            return this
        }

        override fun addListingEvent187(listingServerId: String): SerializedEventsBuilder {
            // Only two arguments are passed here; unlike the neighbouring events, no session id or
            // referrer is supplied.
            String.format(application.getString(R.string.sc_tracking_parameter_value_serialized_event_187), "1", listingServerId)
                .nullIfBlank()?.let {
                    appendSeparator()
                    events += it
                }

            return this
        }

        override fun addListingEvent251(listingServerId: String): SerializedEventsBuilderImpl {
            String.format(application.getString(R.string.sc_tracking_parameter_value_serialized_event_251), "1", listingServerId, trackingSessionManager.trackingSessionId)
                .nullIfBlank()?.let {
                    appendSeparator()
                    events += it
                }

            return this
        }

        override fun addListingEvent252(listingServerId: String): SerializedEventsBuilderImpl {
            String.format(application.getString(R.string.sc_tracking_parameter_value_serialized_event_252), "1", listingServerId, trackingParamsProvider.referrer)
                .nullIfBlank()?.let {
                    appendSeparator()
                    events += it
                }

            return this
        }

        override fun addListingEvent254(listingServerId: String): SerializedEventsBuilderImpl {
            String.format(application.getString(R.string.sc_tracking_parameter_value_serialized_event_254), "1", listingServerId, trackingSessionManager.trackingSessionId)
                .nullIfBlank()?.let {
                    appendSeparator()
                    events += it
                }

            return this
        }

        override fun addListingEvent255(listingServerId: String): SerializedEventsBuilderImpl {
            String.format(application.getString(R.string.sc_tracking_parameter_value_serialized_event_255), "1", listingServerId, trackingParamsProvider.referrer)
                .nullIfBlank()?.let {
                    appendSeparator()
                    events += it
                }

            return this
        }

        override fun addListingPerformance256(listingPerformance: Double?, listingServerId: String): SerializedEventsBuilderImpl {
            // A null listingPerformance skips the event entirely, separator included.
            listingPerformance?.let {
                // Locale.US makes locale-sensitive conversions of the Double, such as a %f, use a
                // period as the decimal separator whatever the device locale, giving 0.75 rather
                // than 0,75.
                String.format(Locale.US, application.getString(R.string.sc_tracking_parameter_value_serialized_event_256), it, listingServerId, trackingSessionManager.trackingSessionId)
                    .nullIfBlank()?.let { event ->
                        appendSeparator()
                        events += event
                    }
            }


            return this
        }

        override fun addEvent257(): SerializedEventsBuilderImpl {
            // Takes no listing id; the session id is the only format argument.
            String.format(
                Locale.US,
                application.getString(R.string.sc_tracking_parameter_value_serialized_event_257),
                trackingSessionManager.trackingSessionId
            )
                .nullIfBlank()?.let {
                    appendSeparator()
                    events += it
                }

            return this
        }

        override fun addListingEvent400(listingServerId: String): SerializedEventsBuilderImpl {
            String.format(application.getString(R.string.sc_tracking_parameter_value_serialized_event_400), "1", listingServerId, trackingSessionManager.trackingSessionId)
                .nullIfBlank()?.let {
                    appendSeparator()
                    events += it
                }

            return this
        }

        override fun addListingEvent401(listingServerId: String): SerializedEventsBuilderImpl {
            String.format(application.getString(R.string.sc_tracking_parameter_value_serialized_event_401), "1", listingServerId, trackingParamsProvider.referrer)
                .nullIfBlank()?.let {
                    appendSeparator()
                    events += it
                }

            return this
        }

        override fun addEventsOnListing(listingServerId: String): SerializedEventsBuilderImpl {
            // There is no nullIfBlank check here, so the separator and the formatted text are
            // always appended.
            appendSeparator()
            events += String.format(application.getString(R.string.sc_tracking_parameter_value_serialized_events_on_listing), listingServerId, trackingSessionManager.trackingSessionId)

            return this
        }

        override fun addListingPerformance(listingPerformance: Double?, listingServerId: String): SerializedEventsBuilderImpl {

            // The separator is appended before the null check on listingPerformance; the formatted
            // event, using Locale.US for the number, follows only when the value is non-null.
            appendSeparator()
            listingPerformance?.let {
                events += String.format(
                    Locale.US,
                    application.getString(R.string.sc_tracking_parameter_value_serialized_event_84),
                    it,
                    listingServerId,
                    trackingSessionManager.trackingSessionId
                )
            }

            return this
        }

        override fun addListingPerformance945(listingPerformance: Double?, listingServerId: String): SerializedEventsBuilderImpl {

            // Same order as addListingPerformance: the separator comes first, then the formatted
            // event only for a non-null listingPerformance.
            appendSeparator()
            listingPerformance?.let {
                events += String.format(
                    Locale.US,
                    application.getString(R.string.sc_tracking_parameter_value_serialized_event_945),
                    it,
                    listingServerId,
                    trackingSessionManager.trackingSessionId
                )
            }

            return this
        }
    }
}
