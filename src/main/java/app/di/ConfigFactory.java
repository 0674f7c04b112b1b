/*
 * Derives a UserAgentConfig from ServiceSettings through
 * NetworkModule.INSTANCE.provideUserAgentConfig. get() fetches the settings from its Provider on
 * each call and passes them to provide, which throws a NullPointerException if the module yields
 * null.
 */
package app.di;

import javax.inject.Provider;

import app.config.ServiceSettings;
import app.config.UserAgentConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigFactory implements Factory<UserAgentConfig> {
  private final Provider<ServiceSettings> provider;

  public ConfigFactory(Provider<ServiceSettings> provider) {
    this.provider = provider;
  }

  public static UserAgentConfig provide(ServiceSettings settings) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserAgentConfig(settings));
  }

  @Override
  public UserAgentConfig get() {
    return provide(provider.get());
  }
}
