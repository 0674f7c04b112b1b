/*
 * Sends a DELETE to "attachments/<serverId>", with the id written into the path at construction.
 * It extends SCEmptyResponseRequest, so it declares no response class, and it sends no body.
 * Retrying is allowed.
 */
package app.jobs.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCEmptyResponseRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class DeleteAttachmentRequest(serverId: String,
                              requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>)
    : SCEmptyResponseRequest("attachments/$serverId", SCBaseRequest.HttpMethod.DELETE, requestComponentsHolder) {
    /**
     * The id is already in the path, so no query parameters are needed.
     */
    override fun addParameters(uriBuilder: UriBuilder) {
    }

    override fun allowsRetry(): Boolean = true
}
