/*
 * Submits an application for one listing with a POST to listings/{id}/apply. The body carries the
 * chosen attachments and the screening answers. The reply is parsed as a JobResponse.
 */
package app.jobs.request

import com.stepstone.base.api.ScreeningAnswerApi
import com.stepstone.base.api.TypedIdApi
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.SCRequestComponentsHolder
import app.network.applications.JobResponse
import app.network.body.ApplicationAttachmentsBody

/**
 * The path is fixed at construction by String.format, so listingServerId "123" gives
 * listings/123/apply. Only the attachments and answers are kept as fields.
 */
class ListingApplyRequest(requestComponentsHolder: SCRequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
                          listingServerId: String,
                          private val attachments: List<TypedIdApi>?,
                          private val screeningAnswerList: List<ScreeningAnswerApi>?) : SCResponseJsonRequest<JobResponse>(String.format(APPLICATION_SUBMIT, listingServerId), SCBaseRequest.HttpMethod.POST, requestComponentsHolder) {

    /**
     * Nothing goes into the query string.
     */
    override fun addParameters(uriBuilder: UriBuilder) {
    }

    override fun getResponseClass(): Class<JobResponse> {
        return JobResponse::class.java
    }

    /**
     * Opts in to the base request's retry handling.
     */
    override fun allowsRetry(): Boolean {
        return true
    }

    override fun getBodyObject(): ApplicationAttachmentsBody {
        // Either list may be null and is passed on as is.
        return ApplicationAttachmentsBody(attachments, screeningAnswerList)
    }

    companion object {

        private const val APPLICATION_SUBMIT = "listings/%s/apply"
    }


}
