/*
 * Supplies an ApiServiceFactory built by NetworkModule.INSTANCE.provideDefaultApiClient from six
 * collaborators: the authorization header, authorization cookie header, user agent, scoped header,
 * URL and response cookie handler. The constructor stores the Providers, and get() resolves one
 * instance from each. It forwards them to the static provide, which performs the module call and
 * the null check. Compared with ApiClientFactory, it passes no XsrfTokenInterceptor or
 * QueryParamsInterceptor.
 */
package app.di;

import javax.inject.Provider;

import network.client.ApiServiceFactory;
import com.stepstone.capability.network.internal.configuration.UrlProvider;
import com.stepstone.capability.network.internal.request.authorization.LegacyAuthorizationHeaderProvider;
import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider;
import com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider;
import com.stepstone.capability.network.internal.response.cookie.HarmonizedCookieAuthorizationResponseHeaderHandler;
import app.network.header.ScopedHeaderProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthorizedClientFactory implements Factory<ApiServiceFactory> {
  private final Provider<LegacyAuthorizationHeaderProvider> authorizationHeaderProvider;

  private final Provider<HarmonizedAuthorizationCookieHeaderProvider> cookieHeaderProvider;

  private final Provider<DefaultUserAgentProvider> userAgentProvider;

  private final Provider<ScopedHeaderProvider> sessionProvider;

  private final Provider<UrlProvider> urlProvider;

  private final Provider<HarmonizedCookieAuthorizationResponseHeaderHandler> cookieResponseHandler;

  public AuthorizedClientFactory(Provider<LegacyAuthorizationHeaderProvider> authorizationHeaderProvider,
      Provider<HarmonizedAuthorizationCookieHeaderProvider> cookieHeaderProvider,
      Provider<DefaultUserAgentProvider> userAgentProvider,
      Provider<ScopedHeaderProvider> sessionProvider, Provider<UrlProvider> urlProvider,
      Provider<HarmonizedCookieAuthorizationResponseHeaderHandler> cookieResponseHandler) {
    this.authorizationHeaderProvider = authorizationHeaderProvider;
    this.cookieHeaderProvider = cookieHeaderProvider;
    this.userAgentProvider = userAgentProvider;
    this.sessionProvider = sessionProvider;
    this.urlProvider = urlProvider;
    this.cookieResponseHandler = cookieResponseHandler;
  }

  public static ApiServiceFactory provide(LegacyAuthorizationHeaderProvider authorizationHeaderProvider,
      HarmonizedAuthorizationCookieHeaderProvider cookieHeaderProvider,
      DefaultUserAgentProvider userAgentProvider, ScopedHeaderProvider sessionProvider,
      UrlProvider urlProvider, HarmonizedCookieAuthorizationResponseHeaderHandler cookieResponseHandler) {
    // Argument order matches provideDefaultApiClient's parameter list. A null result makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDefaultApiClient(authorizationHeaderProvider, cookieHeaderProvider, userAgentProvider, sessionProvider, urlProvider, cookieResponseHandler));
  }

  @Override
  public ApiServiceFactory get() {
    // Each Provider is asked once per get() call, left to right in field order. This class caches
    // no instance, so any reuse comes from the bindings behind the Providers.
    return provide(authorizationHeaderProvider.get(), cookieHeaderProvider.get(), userAgentProvider.get(), sessionProvider.get(), urlProvider.get(), cookieResponseHandler.get());
  }
}
