package app.di;

import javax.inject.Provider;

import app.config.ServiceSettings;
import settings.NetworkConfig;
import zy.c_2;
import zy.d_2;

/**
 * Builds the NetworkConfig from ServiceSettings through provideNetworkConfig, resolving the
 * settings again on every get().
 */
public final class CacheFactory implements d_2 {
  private final Provider<ServiceSettings> provider;

  public CacheFactory(Provider<ServiceSettings> provider) {
    this.provider = provider;
  }

  public static NetworkConfig provide(ServiceSettings settings) {
    return c_2.d(NetworkModule.instance.provideNetworkConfig(settings));
  }

  @Override
  public NetworkConfig get() {
    return provide(provider.get());
  }
}
