/*
 * Hilt singleton module that builds the app's HTTP stack. ServiceSettings is turned into small
 * config objects, and those feed the header providers and interceptors. Four ApiClientBuilder
 * clients then combine those pieces, each on its own UrlProvider base URL. The clients differ only
 * in which request header providers and interceptors they add. The XSRF path runs from
 * XsrfTokenRepository (bound as ItemListSource) to XsrfTokenInterceptor to the login/registration
 * client. Every binding is @Singleton, so each object is built once, on first request, and shared
 * by all consumers in the component.
 */
package app.di

import app.antiforgery.AntiforgeryApi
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
import com.stepstone.capability.network.internal.antiforgery.XsrfTokenRepository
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
import app.network.ApiClientBuilder
import network.client.ApiServiceFactory
import config.AppConfig
import config.NetworkConfig
import com.squareup.moshi.Moshi
import java.net.URL

@InstallIn(SingletonComponent::class)
@Module
internal object NetworkModule {

    /**
     * Builds Moshi with no custom adapters, so only its built-in types and any generated or
     * reflective adapters it finds will convert.
     */
    @Provides
    @Singleton
    fun provideJsonConverter(): Moshi = Moshi.Builder().build()

    // Network
    @Provides
    @Singleton
    fun provideNetworkConfig(config: ServiceSettings): NetworkConfig {
        // PrimaryApiKeyProvider and SecondaryApiKeyProvider read this object, together with
        // AppConfig.
        return NetworkConfig(
            baseUrl = config.defaultBaseUrl,
            secureBaseUrl = config.harmonisedBaseUrl,
            siteId = config.defaultHostPath,
            legacyCookieName = config.legacyAuthCookieName,
            primaryApiKey = config.constantKey,
            secondaryApiKey = config.constantKey,
        )
    }

    @Provides
    @Singleton
    fun provideAppConfig(config: ServiceSettings): AppConfig {
        // The platform field is filled from the device model, not from an OS name.
        return AppConfig(
            appName = config.name,
            appVersion = config.appVersion,
            platform = config.deviceModel,
        )
    }

    @Provides
    @Singleton
    fun provideClientConfig(config: ServiceSettings): AuthorizationConfig {
        // ServiceSettings has no install id of its own; its placeholder (empty) stands in for it here and in
        // the query metadata below.
        return AuthorizationConfig(
            appName = config.name,
            installId = config.placeholder,
            country = config.userRegion,
            language = config.userLanguage,
        )
    }

    @Provides
    @Singleton
    fun provideUserAgentConfig(config: ServiceSettings): UserAgentConfig {
        // The value starts with a space: for appVersion 5.2 it is " MobileApp/Android/5.2".
        return UserAgentConfig(" MobileApp/Android/${config.appVersion}")
    }

    /**
     * java.net.URL throws MalformedURLException for a base URL that isn't a valid absolute URL, so
     * a bad setting fails when HostConfig is first injected.
     */
    @Provides
    @Singleton
    fun provideEndpoints(config: ServiceSettings): HostConfig = HostConfig(
        legacyHost = URL(config.defaultBaseUrl),
        harmonizeHost = URL(config.harmonisedBaseUrl),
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
        // General client on apiUrl. It sends the legacy authorization header, the harmonized auth
        // cookie, the user agent and the API key. Its responses go through the harmonized cookie
        // handler.
        return ApiClientBuilder()
            .setBaseUrl(urlProvider.apiUrl)
            .addAuthProvider(authorizationHeaderProvider)
            .addAuthProvider(authenticationCookieProvider)
            .addAuthProvider(userAgentProvider)
            .addAuthProvider(apiKeyProvider)
            .addInterceptor(setCookieHeaderHandler)
            .disableLogging()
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
        // Client on facadeV4Url. It adds neither the harmonized cookie provider nor the response
        // cookie handler, but appends query metadata to each request.
        return ApiClientBuilder()
            .setBaseUrl(urlProvider.facadeV4Url)
            .addAuthProvider(authorizationHeaderProvider)
            .addAuthProvider(userAgentProvider)
            .addAuthProvider(apiKeyProvider)
            .addInterceptor(queryMetadataInterceptor)
            .disableLogging()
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
        // Login/registration client with the fullest set: all four header providers, the XSRF
        // token interceptor, query metadata and the response cookie handler.
        return ApiClientBuilder()
            .setBaseUrl(urlProvider.loginRegistrationUrl)
            .addAuthProvider(authorizationHeaderProvider)
            .addAuthProvider(authenticationCookieProvider)
            .addAuthProvider(userAgentProvider)
            .addAuthProvider(apiKeyProvider)
            .addInterceptor(xsrfTokenInterceptor)
            .addInterceptor(queryMetadataInterceptor)
            .disableLogging()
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
    ): AntiforgeryApi {
        // Same base URL as the XSRF client, but with neither the legacy authorization header nor
        // XsrfTokenInterceptor. It returns a typed AntiforgeryApi service rather than the factory.
        return ApiClientBuilder()
            .setBaseUrl(urlProvider.loginRegistrationUrl)
            .addAuthProvider(authenticationCookieProvider)
            .addAuthProvider(userAgentProvider)
            .addAuthProvider(apiKeyProvider)
            .addInterceptor(queryMetadataInterceptor)
            .disableLogging()
            .build()
            .createService(AntiforgeryApi::class)
    }

    @Provides
    @Singleton
    fun provideQueryMetadataConfig(config: ServiceSettings): QueryMetadataConfig {
        // The client is the fixed string "ANDROID". Country, language and installId match
        // AuthorizationConfig, so headers and query parameters carry the same values.
        return QueryMetadataConfig(
            appName = config.name,
            client = "ANDROID",
            country = config.userRegion,
            installId = config.placeholder,
            language = config.userLanguage
        )
    }

    @Provides
    @Singleton
    fun provideQueryMetadataInterceptor(queryMetadataConfig: QueryMetadataConfig): QueryParamsInterceptor {
        // One instance is shared by the query, XSRF and antiforgery clients.
        return QueryParamsInterceptor(queryMetadataConfig)
    }

    @Provides
    @Singleton
    fun provideXsrfInterceptor(xsrfTokenService: ItemListSource): XsrfTokenInterceptor {
        // The interceptor reads through ItemListSource, which the next provider binds to
        // XsrfTokenRepository.
        return XsrfTokenInterceptor(xsrfTokenService)
    }

    /**
     * Exposes the injected repository itself under the ItemListSource type, so the interceptor and
     * any direct users of the repository share one instance.
     */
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
