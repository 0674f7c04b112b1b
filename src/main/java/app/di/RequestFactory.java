/*
 * Produces a ScopedHeaderProvider by passing a TokenProvider, a NetworkConfig and an AppConfig to
 * NetworkModule.INSTANCE.provideAuthTokenProvider. ResponseFactory takes the same three inputs and
 * returns the same type, but calls provideSessionTokenProvider instead. get() resolves the three
 * Providers in field order and defers to the static provide, which rejects null.
 */
package app.di;

import javax.inject.Provider;

import app.network.header.ScopedHeaderProvider;
import config.AppConfig;
import config.NetworkConfig;
import auth.token.TokenProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RequestFactory implements Factory<ScopedHeaderProvider> {
  private final Provider<TokenProvider> tokenProvider;

  /**
   * Supplies the NetworkConfig passed as the second argument.
   */
  private final Provider<NetworkConfig> analyticsProvider;

  /**
   * Supplies the AppConfig passed as the third argument.
   */
  private final Provider<AppConfig> sessionProvider;

  public RequestFactory(Provider<TokenProvider> tokenProvider,
      Provider<NetworkConfig> analyticsProvider, Provider<AppConfig> sessionProvider) {
    this.tokenProvider = tokenProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ScopedHeaderProvider provide(TokenProvider tokenProvider,
      NetworkConfig networkConfig, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthTokenProvider(tokenProvider, networkConfig, appConfig));
  }

  @Override
  public ScopedHeaderProvider get() {
    return provide(tokenProvider.get(), analyticsProvider.get(), sessionProvider.get());
  }
}
