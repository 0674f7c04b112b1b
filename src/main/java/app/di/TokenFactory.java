/*
 * Derives an AuthorizationConfig from ServiceSettings through
 * NetworkModule.INSTANCE.provideClientConfig. get() fetches the settings from its Provider on each
 * call and passes them to provide, which throws if the module returns null.
 */
package app.di;

import javax.inject.Provider;

import app.config.AuthorizationConfig;
import app.config.ServiceSettings;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class TokenFactory implements Factory<AuthorizationConfig> {
  private final Provider<ServiceSettings> provider;

  public TokenFactory(Provider<ServiceSettings> provider) {
    this.provider = provider;
  }

  public static AuthorizationConfig provide(ServiceSettings settings) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideClientConfig(settings));
  }

  @Override
  public AuthorizationConfig get() {
    return provide(provider.get());
  }
}
