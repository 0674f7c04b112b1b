/*
 * Builds a POST to "alerts/job/create" that sends the alert's settings as URI parameters and
 * parses the reply as ApplicationDetailsResponse. SCSearchCriteriaParameterProvider appends search
 * text, location, radius and filters first. The request then adds its own flags, the optional
 * email and source, and the current device time. dateProvider is field-injected and lateinit, so
 * it must be set before addParameters runs or reading it throws.
 */
package com.stepstone.base.network.request

import com.stepstone.base.api.JobAgentParams
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriBuilder
import components.ComponentPair
import javax.inject.Inject
import app.network.applications.ApplicationDetailsResponse

class AlertCreateRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>, private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider, private val alertApi: JobAgentParams) : SCResponseJsonRequest<ApplicationDetailsResponse>("alerts/job/create", SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {

    @Inject
    lateinit var dateProvider: SCDateProvider

    override fun addParameters(uriBuilder: UriBuilder) {
        with(searchCriteriaParameterProvider)
        {
            appendAutoSuggest(uriBuilder, alertApi.what)
            appendWhere(uriBuilder, alertApi.where, alertApi.locations)
            appendRadius(uriBuilder, alertApi.radius)
            // A null entity list becomes empty and null entries are dropped, so [a, null, b]
            // reaches appendFilters as [a, b].
            appendFilters(uriBuilder, alertApi.searchCriteriaEntities.orEmpty().filterNotNull())
        }
        // Frequency goes through add() while every other value uses addParameter(); null frequency, email and
        // source are omitted rather than sent empty.
        with(uriBuilder) {
            alertApi.frequency?.let {
                add("frequency", it)
            }
            // isActive and newsletter are sent in every request, as the text "true" or "false".
            addParameter("isActive", alertApi.isActive.toString())
            // The timestamp is taken when the URI parameters are built, not when this request
            // object was constructed.
            addParameter("creationDateOnUserDevice", dateProvider.now().toString())
            alertApi.email?.let {
                addParameter("email", it)
            }
            alertApi.jobAgentSource?.let {
                addParameter("jobAgentSource", it)
            }
            addParameter("newsletter", alertApi.isNewsletter.toString())
        }
    }

    override fun getResponseClass() = ApplicationDetailsResponse::class.java
}
