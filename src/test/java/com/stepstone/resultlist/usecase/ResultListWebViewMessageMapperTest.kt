/*
 * Checks that ResultListWebViewMessageMapper, using a real Gson, turns a web view message's name
 * and nested data map into an event and its data, which the test destructures as a pair.
 */
package com.stepstone.resultlist.usecase

import app.jobsearch.WebviewMessage
import com.google.gson.Gson
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import org.junit.Assert.assertEquals
import org.junit.Test

class ResultListWebViewMessageMapperTest {

    private val mapper = ResultListWebViewMessageMapper(Gson())

    @Test
    fun removingTheLastFilterGivesNoSelectedFilters() {
        // The message name is FILTER_REMOVED's string, and the tracking data lists the active
        // filter values as an empty string.
        val message = WebViewMessage(
            WebviewMessage.FILTER_REMOVED.message,
            mapOf("trackingData" to mapOf("filterValuesActivated" to "")),
        )

        val (event, data) = mapper.mapMessage(message)

        assertEquals(WebviewMessage.FILTER_REMOVED, event)
        // An empty string gives an empty filter map, not a single empty entry.
        assertEquals(emptyMap<String, String>(), data.selectedFilters)
    }
}
