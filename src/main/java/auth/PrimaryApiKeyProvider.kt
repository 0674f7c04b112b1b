/*
 * Supplies a new ApiKeyHeader, built from the network config's primary API key, on every
 * provideHeader call as a ScopedHeaderProvider.
 */
package auth

import config.AppConfig
import config.NetworkConfig
import app.network.header.ScopedHeaderProvider
import auth.token.TokenProvider

class PrimaryApiKeyProvider(
    private val tokenProvider: TokenProvider,
    val networkConfig: NetworkConfig,
    private val appConfig: AppConfig
) : ScopedHeaderProvider {

    override suspend fun provideHeader(): ApiKeyHeader = ApiKeyHeader(networkConfig.primaryApiKey())
}
