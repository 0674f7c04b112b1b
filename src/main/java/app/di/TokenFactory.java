package app.di;

import javax.inject.Provider;

import app.config.AuthorizationConfig;
import app.config.ServiceSettings;
import zy.c_2;
import zy.d_2;

/**
 * Builds the AuthorizationConfig from ServiceSettings; this goes through provideClientConfig,
 * despite the type name.
 */
public final class TokenFactory implements d_2 {
  private final Provider<ServiceSettings> provider;

  public TokenFactory(Provider<ServiceSettings> provider) {
    this.provider = provider;
  }

  public static AuthorizationConfig provide(ServiceSettings settings) {
    return c_2.d(NetworkModule.instance.provideClientConfig(settings));
  }

  @Override
  public AuthorizationConfig get() {
    return provide(provider.get());
  }
}
