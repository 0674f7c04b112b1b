/*
 * Builds a GET to "criteria/autosuggest" that sends the typed input, every requested type and a
 * fixed limit as query parameters. The reply is read as an AutosuggestResponse.
 */
package app.jobs.request

import app.network.applications.AutosuggestResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class AutosuggestRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
                         private val input: String, private val types: Array<String>)
    : SCResponseJsonRequest<AutosuggestResponse>("criteria/autosuggest", SCBaseRequest.HttpMethod.GET, requestComponentsHolder) {
    override fun getResponseClass(): Class<AutosuggestResponse> = AutosuggestResponse::class.java

    /**
     * Adds one "types" parameter per array element, in array order, so ["a", "b"] yields types=a
     * and types=b, and an empty array adds none. Because it returns the builder through apply, it
     * can sit inside the with block as one step.
     */
    private fun UriBuilder.appendTypes() = apply {
        types.forEach { type -> add("types", type) }
    }

    override fun addParameters(uriBuilder: UriBuilder) {
        with(uriBuilder) {
            add("input", input)
            appendTypes()
            // The limit is always five, whatever the caller passes.
            add("limit", LIMIT)
        }
    }

    companion object {
        private const val LIMIT = 5
    }
}
