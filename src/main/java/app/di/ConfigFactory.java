package app.di;

import javax.inject.Provider;

import app.config.ServiceSettings;
import config.UserAgentConfig;
import zy.c_2;
import zy.d_2;

/**
 * Builds the UserAgentConfig from ServiceSettings through NetworkModule, resolving the settings
 * again on every get().
 */
public final class ConfigFactory implements d_2 {
  private final Provider<ServiceSettings> provider;

  public ConfigFactory(Provider<ServiceSettings> provider) {
    this.provider = provider;
  }

  public static UserAgentConfig provide(ServiceSettings settings) {
    return c_2.d(NetworkModule.instance.provideUserAgentConfig(settings));
  }

  @Override
  public UserAgentConfig get() {
    return provide(provider.get());
  }
}
