/*
 * Sends a PUT to alerts/job/<alertId>/update on the host set by SCPnsHostRequestComponent, with
 * the whole alert definition from a JobAgentParams sent as query parameters. The search criteria
 * provider writes the search fields first, then frequency and the active flag are set directly.
 * The reply is parsed as EmptyResponse. Its locale slot takes a DefaultLocaleInfo, unlike the
 * other alert requests here, which take SCCurrentSearchLocaleRequestComponent.
 */
package app.jobs.request

import app.network.applications.EmptyResponse
import com.stepstone.base.api.JobAgentParams
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriBuilder
import components.ComponentPair
import locale2.DefaultLocaleInfo

class UpdateJobAlertRequest(
    requestComponentsHolder: ComponentPair<
        DefaultLocaleInfo,
        SCPnsHostRequestComponent
        >,
    private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    private val alertApi: JobAgentParams,
    alertId: String
) : SCResponseJsonRequest<EmptyResponse>(
    java.lang.String.format(UPDATE_JOB_ALERT_URL, alertId),
    SCBaseRequest.HttpMethod.PUT,
    requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder) {
        // The search fields are written into the same builder in a fixed order: what, where with
        // its locations, radius, since date, then the recent search filters.
        searchCriteriaParameterProvider.appendAutoSuggest(uriBuilder, alertApi.what)
        searchCriteriaParameterProvider.appendWhere(
            uriBuilder,
            alertApi.where,
            alertApi.locations
        )
        searchCriteriaParameterProvider.appendRadius(uriBuilder, alertApi.radius)
        searchCriteriaParameterProvider.appendSinceDate(uriBuilder, alertApi.sinceDate)
        searchCriteriaParameterProvider.appendRecentSearchFilters(uriBuilder, alertApi.filters)

        // frequency goes through setParameter while isActive goes through addParameter; isActive
        // is sent as its toString text.
        uriBuilder.setParameter("frequency", alertApi.frequency)
        uriBuilder.addParameter("isActive", alertApi.isActive.toString())
    }

    override fun getResponseClass(): Class<EmptyResponse> {
        return EmptyResponse::class.java
    }

    companion object {
        private const val UPDATE_JOB_ALERT_URL = "alerts/job/%s/update"
    }

}
