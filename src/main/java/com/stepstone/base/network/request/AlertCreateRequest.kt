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

/**
 * Unlike the email-alert request, everything is sent as query parameters and no body object is
 * overridden.
 */
class AlertCreateRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>, private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider, private val alertApi: JobAgentParams) : SCResponseJsonRequest<ApplicationDetailsResponse>("alerts/job/create", SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {

    @Inject
    lateinit var dateProvider: SCDateProvider

    override fun addParameters(uriBuilder: UriBuilder) {
        with(searchCriteriaParameterProvider)
        {
            appendAutoSuggest(uriBuilder, alertApi.getWhat())
            appendWhere(uriBuilder, alertApi.getWhere(), alertApi.getLocations())
            appendRadius(uriBuilder, alertApi.getRadius())
            appendFilters(uriBuilder, alertApi.getSearchCriteriaEntities())
        }
        // Frequency goes through d() while every other value uses b(); null frequency, email and
        // source are omitted rather than sent empty.
        with(uriBuilder) {
            alertApi.getFrequency()?.let {
                d("frequency", it)
            }
            b("isActive", alertApi.isActive().toString())
            // Needs dateProvider injected before this runs; a lateinit read before injection
            // throws.
            b("creationDateOnUserDevice", dateProvider.now().toString())
            alertApi.getEmail()?.let {
                b("email", it)
            }
            alertApi.getJobAgentSource()?.let {
                b("jobAgentSource", it)
            }
            b("newsletter", alertApi.isNewsletter().toString())
        }
    }

    override fun getResponseClass() = ApplicationDetailsResponse::class.java
}
