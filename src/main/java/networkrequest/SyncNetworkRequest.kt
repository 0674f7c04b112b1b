/*
 * Wraps a request so that running it hands the URL and the wrapped request straight to the
 * executor's execute and gives its parsed result back to the caller.
 */
package networkrequest

import com.android.volley.Request
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.manager.RequestExecutor
import com.stepstone.base.util.RequestPayloadSetter

/**
 * A request run on the calling thread; the caller waits for its parsed response.
 */
class SyncNetworkRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>(
    url: String,
    request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
) : NetworkRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>(url, request)
        where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestPayloadSetter {

    /**
     * No callback, tag or response handler is passed here, unlike the asynchronous form; the
     * result is the return value.
     */
    override fun runWith(executor: RequestExecutor): BASE_REQUEST_RESPONSE? = executor.execute(url, getRequest())
}
