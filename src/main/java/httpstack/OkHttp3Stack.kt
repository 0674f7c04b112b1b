/*
 * Turns a Volley request into an OkHttp call and the OkHttp response back into Volley's
 * HttpResponse. executeRequest derives a client with per-request timeouts from one shared lazy
 * client. It then copies the headers, lets setMethodAndBody pick the HTTP method and body, and
 * runs the call synchronously on the calling thread. The response headers gain one extra header
 * with the final URL.
 */
package httpstack

import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse
import com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * Volley HTTP stack that sends requests through OkHttp, with the given application and network
 * interceptors and the app's User-Agent.
 */
class OkHttp3Stack(
    private val interceptors: List<Interceptor>,
    private val networkInterceptors: List<Interceptor>,
    private val userAgentProvider: SCHttpRequestUserAgentProvider
) : BaseHttpStack() {

    /**
     * Built on first use with both interceptor lists. Clients derived through newBuilder share its
     * connection pool and dispatcher.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().apply {
            interceptors.forEach { addInterceptor(it) }
            networkInterceptors.forEach { addNetworkInterceptor(it) }
        }.build()
    }

    override fun executeRequest(request: Request<*>, additionalHeaders: Map<String, String>): HttpResponse {
        // The request's own timeout applies to connecting, reading and writing.
        val timeoutMs = request.timeoutMs.toLong()
        // A derived client per call keeps the shared client's interceptors while changing only the
        // timeouts. For example, a 2500 ms request timeout becomes 2500 ms for connect, read and
        // write.
        val callClient = client.newBuilder()
            .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .build()

        val builder = okhttp3.Request.Builder().url(request.url)
        // header() replaces any earlier value of the same name. So additionalHeaders override the
        // request's own headers, and the User-Agent line overrides both.
        request.headers.forEach { (name, value) -> builder.header(name, value) }
        additionalHeaders.forEach { (name, value) -> builder.header(name, value) }
        builder.header(HEADER_USER_AGENT, userAgentProvider.buildUserAgent())
        setMethodAndBody(builder, request)

        val response = callClient.newCall(builder.build()).execute()
        // The URL the call ended at after redirects, for callers that follow them (RedirectRequest).
        val headers = response.headers.map { (name, value) -> Header(name, value) } + Header(HEADER_REQUEST_URL, response.request.url.toString())
        // Without a body, the HttpResponse carries no content length or stream.
        val body = response.body ?: return HttpResponse(response.code, headers)
        // contentLength() is -1 when the length is unknown, and toInt() truncates lengths above
        // Int.MAX_VALUE.
        return HttpResponse(response.code, headers, body.contentLength().toInt(), body.byteStream())
    }

    private fun setMethodAndBody(builder: okhttp3.Request.Builder, request: Request<*>) {
        when (request.method) {
            // When postBody is null, nothing is set, and the builder keeps its default GET.
            Request.Method.DEPRECATED_GET_OR_POST -> request.postBody?.let {
                builder.post(it.toRequestBody(request.postBodyContentType.toMediaTypeOrNull()))
            }
            Request.Method.GET -> builder.get()
            Request.Method.DELETE -> builder.delete(createBody(request))
            Request.Method.POST -> builder.post(createBody(request))
            Request.Method.PUT -> builder.put(createBody(request))
            Request.Method.HEAD -> builder.head()
            // OPTIONS and TRACE go out with no body.
            Request.Method.OPTIONS -> builder.method("OPTIONS", null)
            Request.Method.TRACE -> builder.method("TRACE", null)
            Request.Method.PATCH -> builder.patch(createBody(request))
            else -> throw IllegalStateException("Unknown method type: ${request.method}")
        }
    }

    /**
     * A null body becomes an empty array, since OkHttp needs a body for POST, PUT and PATCH.
     */
    private fun createBody(request: Request<*>): RequestBody =
        (request.body ?: ByteArray(0)).toRequestBody(request.bodyContentType.toMediaTypeOrNull())

    private companion object {
        const val HEADER_USER_AGENT = "User-Agent"
        const val HEADER_REQUEST_URL = "sc_request_url_header"
    }
}
