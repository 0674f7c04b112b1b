/*
 * Builds a POST to the "jobagents" endpoint whose body object carries the search terms and agent
 * source read from ActiveEmailAlertApi, and whose reply is parsed as ApplicationsResponse. The
 * locale and host components go straight to the base request class. This class puts all of its
 * data in the body rather than the URI.
 */
package com.stepstone.base.network.request

import app.network.body.JobAgentSearchRequest
import com.stepstone.base.api.ActiveEmailAlertApi
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair
import javax.inject.Inject
import app.network.applications.ApplicationsResponse

class ActiveEmailAlertCreateRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>, private val activeEmailAlertApi: ActiveEmailAlertApi) : SCResponseJsonRequest<ApplicationsResponse>("jobagents", SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {

    @Inject
    lateinit var dateProvider: SCDateProvider

    /**
     * Left empty on purpose: this override adds no query parameters, because all alert data is
     * sent in the body.
     */
    override fun addParameters(uriBuilder: UriBuilder) {}

    override fun allowsRetry() = true

    override fun getResponseClass() = ApplicationsResponse::class.java

    /**
     * A new body is built on each call, so the three values are read from activeEmailAlertApi at
     * that time rather than at construction.
     */
    override fun getBodyObject() = JobAgentSearchRequest(activeEmailAlertApi.getWhat(), activeEmailAlertApi.getWhere(), activeEmailAlertApi.getJobAgentSource())
}
