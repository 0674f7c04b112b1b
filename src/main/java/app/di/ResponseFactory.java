/*
 * Produces a ScopedHeaderProvider by passing a TokenProvider, a NetworkConfig and an AppConfig to
 * NetworkModule.INSTANCE.provideSessionTokenProvider. It matches RequestFactory input for input,
 * and only the module method differs. get() resolves the three Providers left to right and defers
 * to the static provide, which throws on a null result.
 */
package app.di;

import javax.inject.Provider;

import app.network.header.ScopedHeaderProvider;
import config.AppConfig;
import config.NetworkConfig;
import auth.token.TokenProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ResponseFactory implements Factory<ScopedHeaderProvider> {
  private final Provider<TokenProvider> tokenProvider;

  /**
   * Supplies the NetworkConfig passed as the second argument.
   */
  private final Provider<NetworkConfig> analyticsProvider;

  /**
   * Supplies the AppConfig passed as the third argument.
   */
  private final Provider<AppConfig> sessionProvider;

  public ResponseFactory(Provider<TokenProvider> tokenProvider,
      Provider<NetworkConfig> analyticsProvider, Provider<AppConfig> sessionProvider) {
    this.tokenProvider = tokenProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ScopedHeaderProvider provide(TokenProvider tokenProvider,
      NetworkConfig networkConfig, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSessionTokenProvider(tokenProvider, networkConfig, appConfig));
  }

  @Override
  public ScopedHeaderProvider get() {
    return provide(tokenProvider.get(), analyticsProvider.get(), sessionProvider.get());
  }
}
