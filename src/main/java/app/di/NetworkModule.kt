package app.di

import app.quavenia.QuaveniaApi
import app.config.AuthorizationConfig
import app.config.HostConfig
import app.config.QueryMetadataConfig
import app.config.ServiceSettings
import app.config.UserAgentConfig
import app.network.header.ScopedHeaderProvider
import app.network.query.QueryParamsInterceptor
import app.network.xsrf.XsrfTokenInterceptor
import app.storage.ItemListSource
import auth.PrimaryApiKeyProvider
import auth.SecondaryApiKeyProvider
import auth.token.TokenProvider
import com.stepstone.capability.network.internal.quavenia.XsrfTokenRepository
import com.stepstone.capability.network.internal.configuration.UrlProvider
import com.stepstone.capability.network.internal.request.authorization.LegacyAuthorizationHeaderProvider
import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider
import com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider
import com.stepstone.capability.network.internal.response.cookie.HarmonizedCookieAuthorizationResponseHeaderHandler
import cookies.SetCookieHeaderParser
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import network.builder.ApiClientBuilder
import network.client.ApiServiceFactory
import network.config.AppConfig
import network.config.NetworkConfig
import com.squareup.moshi.Moshi
import java.net.URL

@InstallIn(SingletonComponent::class)
@Module
internal object NetworkModule {

    @Provides
    @Singleton
    fun provideJsonConverter(): Moshi = Moshi.Builder().build()

    // Network
    @Provides
    @Singleton
    fun provideNetworkConfig(config: ServiceSettings): NetworkConfig {
        return NetworkConfig(
            environment = config.environment,
            apiUrl = config.apiUrl,
            facadeV4Url = config.facadeV4Url,
            hostNamePrefix = config.hostNamePrefix,
            baseWebUrl = config.baseWebUrl,
            loginRegistrationUrl = config.loginRegistrationUrl,
        )
    }

    @Provides
    @Singleton
    fun provideAppConfig(config: ServiceSettings): AppConfig {
        return AppConfig(
            appVersion = config.appVersion,
            appBuildNumber = config.appBuildNumber,
            flavour = config.name,
        )
    }

    @Provides
    @Singleton
    fun provideClientConfig(config: ServiceSettings): AuthorizationConfig {
        // This uses clientVersion as appVersion, while AppConfig uses appVersion; the two settings
        // may differ.
        return AuthorizationConfig(
            appVersion = config.clientVersion,
            appBuildNumber = config.appBuildNumber,
            appFlavour = config.name,
            xAppClientId = config.appClientId,
        )
    }

    @Provides
    @Singleton
    fun provideUserAgentConfig(config: ServiceSettings): UserAgentConfig {
        // The leading space lets this string be appended straight onto an existing user agent,
        // e.g. appVersion 5.2 gives " MobileApp/Android/5.2".
        return UserAgentConfig(" MobileApp/Android/${config.appVersion}")
    }

    @Provides
    @Singleton
    fun provideEndpoints(config: ServiceSettings): HostConfig = HostConfig(
        xForwardedHost = URL(config.apiUrl),
        hostName = URL(config.facadeV4Url),
    )

    @Provides
    @Singleton
    fun provideCookieJar() = SetCookieHeaderParser()

    @Provides
    @Singleton
    @Named
    fun provideDefaultApiClient(
        authorizationHeaderProvider: LegacyAuthorizationHeaderProvider,
        authenticationCookieProvider: HarmonizedAuthorizationCookieHeaderProvider,
        userAgentProvider: DefaultUserAgentProvider,
        @Named apiKeyProvider: ScopedHeaderProvider,
        urlProvider: UrlProvider,
        setCookieHeaderHandler: HarmonizedCookieAuthorizationResponseHeaderHandler,
    ): ApiServiceFactory {
        // Client for the main API URL: authorization header, auth cookie, user agent and API key,
        // with response cookies handled by the set-cookie interceptor.
        return ApiClientBuilder()
            .baseUrl(urlProvider.getApiUrl())
            .addHeaderProvider(authorizationHeaderProvider)
            .addHeaderProvider(authenticationCookieProvider)
            .addHeaderProvider(userAgentProvider)
            .addHeaderProvider(apiKeyProvider)
            .addInterceptor(setCookieHeaderHandler)
            .useDefaults()
            .build()
    }

    @Provides
    @Singleton
    @Named
    fun provideQueryApiClient(
        authorizationHeaderProvider: LegacyAuthorizationHeaderProvider,
        userAgentProvider: DefaultUserAgentProvider,
        @Named apiKeyProvider: ScopedHeaderProvider,
        urlProvider: UrlProvider,
        queryMetadataInterceptor: QueryParamsInterceptor,
    ): ApiServiceFactory {
        // Query client for the facade URL: it sends no auth cookie and handles no response
        // cookies, but adds query metadata parameters.
        return ApiClientBuilder()
            .baseUrl(urlProvider.getFacadeV4Url())
            .addHeaderProvider(authorizationHeaderProvider)
            .addHeaderProvider(userAgentProvider)
            .addHeaderProvider(apiKeyProvider)
            .addInterceptor(queryMetadataInterceptor)
            .useDefaults()
            .build()
    }

    @Provides
    @Singleton
    @Named
    fun provideXsrfApiClient(
        authorizationHeaderProvider: LegacyAuthorizationHeaderProvider,
        authenticationCookieProvider: HarmonizedAuthorizationCookieHeaderProvider,
        userAgentProvider: DefaultUserAgentProvider,
        @Named apiKeyProvider: ScopedHeaderProvider,
        urlProvider: UrlProvider,
        xsrfTokenInterceptor: XsrfTokenInterceptor,
        queryMetadataInterceptor: QueryParamsInterceptor,
        setCookieHeaderHandler: HarmonizedCookieAuthorizationResponseHeaderHandler
    ): ApiServiceFactory {
        // The XSRF and query interceptors go before the defaults and the set-cookie handler after
        // them, so the builder's interceptor order differs from the other clients.
        return ApiClientBuilder()
            .baseUrl(urlProvider.getLoginRegistrationUrl())
            .addHeaderProvider(authorizationHeaderProvider)
            .addHeaderProvider(authenticationCookieProvider)
            .addHeaderProvider(userAgentProvider)
            .addHeaderProvider(apiKeyProvider)
            .addInterceptor(xsrfTokenInterceptor)
            .addInterceptor(queryMetadataInterceptor)
            .useDefaults()
            .addInterceptor(setCookieHeaderHandler)
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(
        authenticationCookieProvider: HarmonizedAuthorizationCookieHeaderProvider,
        urlProvider: UrlProvider,
        userAgentProvider: DefaultUserAgentProvider,
        @Named apiKeyProvider: ScopedHeaderProvider,
        queryMetadataInterceptor: QueryParamsInterceptor,
    ): QuaveniaApi {
        // The quavenia service has no authorization header provider; it relies on the auth
        // cookie, user agent and API key alone.
        return ApiClientBuilder()
            .baseUrl(urlProvider.getLoginRegistrationUrl())
            .addHeaderProvider(authenticationCookieProvider)
            .addHeaderProvider(userAgentProvider)
            .addHeaderProvider(apiKeyProvider)
            .addInterceptor(queryMetadataInterceptor)
            .useDefaults()
            .build()
            .createService(QuaveniaApi::class)
    }

    @Provides
    @Singleton
    fun provideQueryMetadataConfig(config: ServiceSettings): QueryMetadataConfig {
        return QueryMetadataConfig(
            appFlavour = config.name,
            platform = "ANDROID",
            appVersion = config.clientVersion,
            appBuildNumber = config.appBuildNumber,
            xAppClientId = config.appClientId
        )
    }

    @Provides
    @Singleton
    fun provideQueryMetadataInterceptor(queryMetadataConfig: QueryMetadataConfig): QueryParamsInterceptor {
        return QueryParamsInterceptor(queryMetadataConfig)
    }

    @Provides
    @Singleton
    fun provideXsrfInterceptor(xsrfTokenService: ItemListSource): XsrfTokenInterceptor {
        return XsrfTokenInterceptor(xsrfTokenService)
    }

    @Provides
    @Singleton
    fun provideXsrfTokenRepository(xsrfTokenRepository: XsrfTokenRepository): ItemListSource = xsrfTokenRepository

    @Provides
    @Singleton
    @Named
    fun provideAuthTokenProvider(
        tokenProvider: TokenProvider,
        networkConfig: NetworkConfig,
        appConfig: AppConfig,
    ): ScopedHeaderProvider = PrimaryApiKeyProvider(tokenProvider, networkConfig, appConfig)

    @Provides
    @Singleton
    @Named
    fun provideSessionTokenProvider(
        tokenProvider: TokenProvider,
        networkConfig: NetworkConfig,
        appConfig: AppConfig,
    ): ScopedHeaderProvider = SecondaryApiKeyProvider(tokenProvider, networkConfig, appConfig)
}
