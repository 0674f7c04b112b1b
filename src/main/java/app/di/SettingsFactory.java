package app.di;

import javax.inject.Provider;

import app.config.HostConfig;
import app.config.ServiceSettings;
import zy.c_2;
import zy.d_2;

/**
 * Builds the HostConfig from ServiceSettings through provideEndpoints, resolving the settings
 * again on every get().
 */
public final class SettingsFactory implements d_2 {
  private final Provider<ServiceSettings> provider;

  public SettingsFactory(Provider<ServiceSettings> provider) {
    this.provider = provider;
  }

  public static HostConfig provide(ServiceSettings settings) {
    return c_2.d(NetworkModule.instance.provideEndpoints(settings));
  }

  @Override
  public HostConfig get() {
    return provide(provider.get());
  }
}
