package networkrequest

import com.android.volley.Request
import com.stepstone.base.network.generic.SCBaseRequest
import com.stepstone.base.network.manager.RequestExecutor
import com.stepstone.base.util.RequestPayloadSetter

/**
 * A request bound to its built URL, held while a token refresh runs and then run with the executor
 * chosen for it.
 */
abstract class NetworkRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>(
    protected val url: String,
    private val request: SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestPayloadSetter {

    fun getRequest(): SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> = request

    /**
     * Sends the request through the executor; the synchronous form returns the parsed response,
     * the asynchronous form null (its callback gets the response).
     */
    abstract fun runWith(executor: RequestExecutor): BASE_REQUEST_RESPONSE?
}
