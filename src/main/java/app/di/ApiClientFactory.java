/*
 * Supplies an ApiServiceFactory to the Dagger graph by passing eight collaborators to
 * NetworkModule.INSTANCE.provideXsrfApiClient. The constructor only stores one Provider per
 * collaborator, and nothing is resolved until get() runs. get() pulls one instance from each
 * Provider and hands them to the static provide, which does the module call and the null check.
 * Because of that split, provide can also be called directly with instances that are already
 * built. Unlike AuthorizedClientFactory, this variant also passes an XsrfTokenInterceptor and a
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
import app.network.query.QueryParamsInterceptor;
import app.network.xsrf.XsrfTokenInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApiClientFactory implements Factory<ApiServiceFactory> {
  private final Provider<LegacyAuthorizationHeaderProvider> authorizationHeaderProvider;

  private final Provider<HarmonizedAuthorizationCookieHeaderProvider> cookieHeaderProvider;

  private final Provider<DefaultUserAgentProvider> userAgentProvider;

  private final Provider<ScopedHeaderProvider> sessionProvider;

  private final Provider<UrlProvider> urlProvider;

  /**
   * Supplies the XsrfTokenInterceptor, passed sixth to provideXsrfApiClient.
   */
  private final Provider<XsrfTokenInterceptor> cookieProvider;

  /**
   * Supplies the QueryParamsInterceptor, passed seventh to provideXsrfApiClient.
   */
  private final Provider<QueryParamsInterceptor> headerProvider;

  private final Provider<HarmonizedCookieAuthorizationResponseHeaderHandler> cookieResponseHandler;

  public ApiClientFactory(Provider<LegacyAuthorizationHeaderProvider> authorizationHeaderProvider,
      Provider<HarmonizedAuthorizationCookieHeaderProvider> cookieHeaderProvider,
      Provider<DefaultUserAgentProvider> userAgentProvider,
      Provider<ScopedHeaderProvider> sessionProvider, Provider<UrlProvider> urlProvider,
      Provider<XsrfTokenInterceptor> cookieProvider,
      Provider<QueryParamsInterceptor> headerProvider,
      Provider<HarmonizedCookieAuthorizationResponseHeaderHandler> cookieResponseHandler) {
    this.authorizationHeaderProvider = authorizationHeaderProvider;
    this.cookieHeaderProvider = cookieHeaderProvider;
    this.userAgentProvider = userAgentProvider;
    this.sessionProvider = sessionProvider;
    this.urlProvider = urlProvider;
    this.cookieProvider = cookieProvider;
    this.headerProvider = headerProvider;
    this.cookieResponseHandler = cookieResponseHandler;
  }

  public static ApiServiceFactory provide(LegacyAuthorizationHeaderProvider authorizationHeaderProvider,
      HarmonizedAuthorizationCookieHeaderProvider cookieHeaderProvider,
      DefaultUserAgentProvider userAgentProvider, ScopedHeaderProvider sessionProvider,
      UrlProvider urlProvider, XsrfTokenInterceptor cookieProvider,
      QueryParamsInterceptor headerProvider,
      HarmonizedCookieAuthorizationResponseHeaderHandler cookieResponseHandler) {
    // Arguments reach provideXsrfApiClient in this method's parameter order. If the module returns
    // null, checkNotNullFromProvides throws a NullPointerException rather than letting a null
    // ApiServiceFactory into the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideXsrfApiClient(authorizationHeaderProvider, cookieHeaderProvider, userAgentProvider, sessionProvider, urlProvider, cookieProvider, headerProvider, cookieResponseHandler));
  }

  @Override
  public ApiServiceFactory get() {
    // Java evaluates these arguments left to right, so the eight Providers are queried in field
    // order on every call. An exception from one stops the later ones from being asked.
    return provide(authorizationHeaderProvider.get(), cookieHeaderProvider.get(), userAgentProvider.get(), sessionProvider.get(), urlProvider.get(), cookieProvider.get(), headerProvider.get(), cookieResponseHandler.get());
  }
}
