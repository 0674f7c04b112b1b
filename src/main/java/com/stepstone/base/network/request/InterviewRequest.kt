package com.stepstone.base.network.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCJsonSerializable
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

/**
 * An application's interviews on the server: POST applications/{applicationId}/interviews creates one, PUT and DELETE
 * on applications/{applicationId}/interviews/{interviewId} update or remove it. Creates and updates send [body]; the
 * server answers with the stored interview (no data for a DELETE).
 */
class InterviewRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    method: SCBaseRequest.HttpMethod,
    applicationId: String,
    interviewId: String? = null,
    private val body: InterviewBody? = null
) : SCResponseJsonRequest<InterviewResponse>(
    "applications/$applicationId/interviews" + (interviewId?.let { "/$it" } ?: ""),
    method,
    requestComponentsHolder
) {

    override fun addParameters(uriBuilder: UriBuilder?) {}

    override fun getBodyObject(): SCJsonSerializable? = body

    override fun getResponseClass(): Class<InterviewResponse> = InterviewResponse::class.java

    /** A signed-in user's request: it carries the user's authorisation, as the other applications' requests do. */
    override fun allowsRetry(): Boolean = true

    /** The fields of a create or update; status only on an update. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class InterviewBody(
        @field:JsonProperty("title") val title: String?,
        @field:JsonProperty("notes") val notes: String?,
        @field:JsonProperty("date") val date: Long,
        @field:JsonProperty("status") val status: String? = null
    ) : SCJsonSerializable()
}
