/*
 * OkHttp interceptor that appends five metadata query parameters, taken from QueryMetadataConfig,
 * to every request URL before passing the request down the chain.
 */
package app.network.query

import app.config.QueryMetadataConfig
import okhttp3.Response
import okhttp3.Interceptor
class QueryParamsInterceptor(
    private val queryMetadataConfig: QueryMetadataConfig
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url
        // addQueryParameter appends rather than replaces, so a URL that already has a country
        // parameter leaves with two, and OkHttp percent-encodes each value.
        val modifiedUrl = originalUrl.newBuilder()
            .addQueryParameter("appname", queryMetadataConfig.appName)
            .addQueryParameter("client", queryMetadataConfig.client)
            .addQueryParameter("country", queryMetadataConfig.country)
            .addQueryParameter("installId", queryMetadataConfig.installId)
            .addQueryParameter("language", queryMetadataConfig.language)
            .build()
        // Only the URL changes, and the method, headers and body are copied from the original
        // request.
        val modifiedRequest = originalRequest.newBuilder().url(modifiedUrl).build()
        return chain.proceed(modifiedRequest)
    }
}
