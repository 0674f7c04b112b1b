/*
 * Supplies an ApiServiceFactory through NetworkModule.INSTANCE.provideQueryApiClient. It uses a
 * legacy authorization header, user agent, scoped header, URL and query parameter interceptor, but
 * no cookie header provider or response cookie handler. It binds the same ApiServiceFactory type
 * as ApiClientFactory and AuthorizedClientFactory; the three differ in the module method they call
 * and the collaborators they pass. get() resolves each stored Provider and hands the instances to
 * the static provide, which applies the null check.
 */
package app.di;

import javax.inject.Provider;

import network.client.ApiServiceFactory;
import com.stepstone.capability.network.internal.configuration.UrlProvider;
import com.stepstone.capability.network.internal.request.authorization.LegacyAuthorizationHeaderProvider;
import com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider;
import app.network.header.ScopedHeaderProvider;
import app.network.query.QueryParamsInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class HeadersFactory implements Factory<ApiServiceFactory> {
  private final Provider<LegacyAuthorizationHeaderProvider> authorizationHeaderProvider;

  private final Provider<DefaultUserAgentProvider> userAgentProvider;

  private final Provider<ScopedHeaderProvider> sessionProvider;

  private final Provider<UrlProvider> urlProvider;

  /**
   * Supplies the QueryParamsInterceptor, passed last to provideQueryApiClient.
   */
  private final Provider<QueryParamsInterceptor> headerProvider;

  public HeadersFactory(Provider<LegacyAuthorizationHeaderProvider> authorizationHeaderProvider,
                        Provider<DefaultUserAgentProvider> userAgentProvider,
                        Provider<ScopedHeaderProvider> sessionProvider, Provider<UrlProvider> urlProvider,
                        Provider<QueryParamsInterceptor> headerProvider) {
    this.authorizationHeaderProvider = authorizationHeaderProvider;
    this.userAgentProvider = userAgentProvider;
    this.sessionProvider = sessionProvider;
    this.urlProvider = urlProvider;
    this.headerProvider = headerProvider;
  }

  public static ApiServiceFactory provide(LegacyAuthorizationHeaderProvider authorizationHeaderProvider,
                                          DefaultUserAgentProvider userAgentProvider,
                                          ScopedHeaderProvider sessionProvider, UrlProvider urlProvider,
                                          QueryParamsInterceptor headerProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideQueryApiClient(authorizationHeaderProvider, userAgentProvider, sessionProvider, urlProvider, headerProvider));
  }

  @Override
  public ApiServiceFactory get() {
    // Arguments are evaluated left to right, so if an earlier Provider throws, the later ones are
    // never queried.
    return provide(authorizationHeaderProvider.get(), userAgentProvider.get(), sessionProvider.get(), urlProvider.get(), headerProvider.get());
  }
}
