/*
 * OkHttp interceptor that asks a RequestHeaderProvider for one header per request. It blocks the
 * calling thread with runBlocking around the suspending provider. A non-null header is set on the
 * request, replacing any header of the same name, and null forwards the request unchanged.
 */
package app.network.header

import okhttp3.Response
import okhttp3.Interceptor
import kotlinx.coroutines.runBlocking

class AddRequestHeaderInterceptor(private val provider: RequestHeaderProvider): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val header = runBlocking {
            return@runBlocking provider.provideHeader()
        }
        val newRequest = header?.let {
            request.newBuilder().header(header.name, header.value).build()
        } ?: request

        return chain.proceed(newRequest)
    }
}
