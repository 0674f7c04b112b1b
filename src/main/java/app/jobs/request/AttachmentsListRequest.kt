/*
 * Describes a GET to "attachments/list" with no query parameters and no body, and reads the reply
 * as an AttachmentsResponse. The locale and host component pair is passed unchanged to the base
 * request, and retrying is allowed.
 */
package app.jobs.request

import app.network.applications.AttachmentsResponse
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class AttachmentsListRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>)
    : SCResponseJsonRequest<AttachmentsResponse>("attachments/list", SCBaseRequest.HttpMethod.GET, requestComponentsHolder) {
    /**
     * Empty because the listing takes no filters or paging values.
     */
    override fun addParameters(uriBuilder: UriBuilder) {
    }

    override fun getResponseClass(): Class<AttachmentsResponse> {
        return AttachmentsResponse::class.java
    }

    override fun allowsRetry(): Boolean = true
}
