/*
 * Fetches an attachment with a GET to "attachments/<serverId>/get". It extends SCByteArrayRequest
 * rather than a JSON request type, so the result is a byte array. The init block sets the
 * request's timeout as soon as the object is built.
 */
package app.jobs.request

import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.generic.SCByteArrayRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import components.ComponentPair

class GetAttachmentRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
                           serverId: String)
    : SCByteArrayRequest("attachments/$serverId/get", SCBaseRequest.HttpMethod.GET, requestComponentsHolder) {
    override fun addParameters(uriBuilder: UriBuilder) {
    }

    override fun allowsRetry(): Boolean = true

    init {
        timeoutMillis = TIMEOUT
    }

    companion object {
        /**
         * 30 * 1000 milliseconds, which is 30 seconds.
         */
        val TIMEOUT = 30 * 1000
    }
}
