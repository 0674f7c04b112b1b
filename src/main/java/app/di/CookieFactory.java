/*
 * Supplies an AntiforgeryApi from NetworkModule.INSTANCE.provideApiService, feeding it the cookie
 * header, URL, user agent, scoped header and query parameter collaborators. Unlike the factories
 * that yield ApiServiceFactory, it takes no LegacyAuthorizationHeaderProvider and no response
 * cookie handler. The constructor only records the five Providers, and get() resolves them and
 * defers to the static provide.
 */
package app.di;

import javax.inject.Provider;

import app.antiforgery.AntiforgeryApi;
import com.stepstone.capability.network.internal.configuration.UrlProvider;
import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider;
import com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider;
import app.network.header.ScopedHeaderProvider;
import app.network.query.QueryParamsInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CookieFactory implements Factory<AntiforgeryApi> {
  private final Provider<HarmonizedAuthorizationCookieHeaderProvider> cookieHeaderProvider;

  private final Provider<UrlProvider> urlProvider;

  private final Provider<DefaultUserAgentProvider> userAgentProvider;

  private final Provider<ScopedHeaderProvider> sessionProvider;

  /**
   * Supplies the QueryParamsInterceptor, the fifth argument to provideApiService.
   */
  private final Provider<QueryParamsInterceptor> headerProvider;

  public CookieFactory(
      Provider<HarmonizedAuthorizationCookieHeaderProvider> cookieHeaderProvider,
      Provider<UrlProvider> urlProvider, Provider<DefaultUserAgentProvider> userAgentProvider,
      Provider<ScopedHeaderProvider> sessionProvider, Provider<QueryParamsInterceptor> headerProvider) {
    this.cookieHeaderProvider = cookieHeaderProvider;
    this.urlProvider = urlProvider;
    this.userAgentProvider = userAgentProvider;
    this.sessionProvider = sessionProvider;
    this.headerProvider = headerProvider;
  }

  public static AntiforgeryApi provide(
      HarmonizedAuthorizationCookieHeaderProvider cookieHeaderProvider,
      UrlProvider urlProvider, DefaultUserAgentProvider userAgentProvider,
      ScopedHeaderProvider sessionProvider, QueryParamsInterceptor headerProvider) {
    // A null AntiforgeryApi from the module becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(cookieHeaderProvider, urlProvider, userAgentProvider, sessionProvider, headerProvider));
  }

  @Override
  public AntiforgeryApi get() {
    // The Providers are resolved left to right, in the order provideApiService expects, once per
    // get() call.
    return provide(cookieHeaderProvider.get(), urlProvider.get(), userAgentProvider.get(), sessionProvider.get(), headerProvider.get());
  }
}
