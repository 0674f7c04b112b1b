package app.network.query

import app.config.QueryMetadataConfig
import e40.d0_2
import e40.w_2

/**
 * Adds app metadata query parameters to every request that passes through this interceptor.
 */
class QueryParamsInterceptor(
    private val queryMetadataConfig: QueryMetadataConfig
) : w_2 {
    override fun a(chain: w_2.a_2): d0_2 {
        val originalRequest = chain.h()
        val originalUrl = originalRequest.k()
        // Each value is read from the config per request, so config changes apply to the next
        // call.
        val modifiedUrl = originalUrl.k()
            .b("appname", queryMetadataConfig.appName)
            .b("client", queryMetadataConfig.client)
            .b("country", queryMetadataConfig.country)
            .b("installId", queryMetadataConfig.installId)
            .b("language", queryMetadataConfig.language)
            .c()
        // Only the URL is replaced; headers and body come from the original request.
        val modifiedRequest = originalRequest.i().p(modifiedUrl).b()
        return chain.a(modifiedRequest)
    }
}
