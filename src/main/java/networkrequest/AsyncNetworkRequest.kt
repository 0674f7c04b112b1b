package networkrequest

import com.android.volley.Request
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.manager.NetworkResponseHandler
import com.stepstone.base.network.manager.RequestExecutor
import com.stepstone.base.util.RequestCallback
import com.stepstone.base.util.RequestPayloadSetter
import com.stepstone.base.util.ResultCallback
import error.AppException

/**
 * A queued request whose response or error goes to its callback through the response handler.
 */
class AsyncNetworkRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>(
    url: String,
    request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
    private val callback: RequestCallback<BASE_REQUEST_RESPONSE>?,
    private val tag: String?,
    private val responseHandler: NetworkResponseHandler
) : NetworkRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>(url, request)
        where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestPayloadSetter {

    /**
     * The callback as an error sink, so a failed token refresh can fail the waiting request; null
     * when the request has no callback.
     */
    fun getCallback(): ResultCallback? = callback?.let { target ->
        object : ResultCallback {
            override fun deliver(error: AppException?) = target.onError(error)
        }
    }

    override fun runWith(executor: RequestExecutor): BASE_REQUEST_RESPONSE? {
        executor.executeAsync(url, getRequest(), callback, tag, responseHandler)
        return null
    }
}
