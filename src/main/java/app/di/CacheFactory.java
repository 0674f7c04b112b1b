/*
 * Derives a NetworkConfig from ServiceSettings through
 * NetworkModule.INSTANCE.provideNetworkConfig. get() resolves the settings from the stored
 * Provider on each call and delegates to the static provide, which rejects a null result.
 */
package app.di;

import javax.inject.Provider;

import app.config.ServiceSettings;
import config.NetworkConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CacheFactory implements Factory<NetworkConfig> {
  private final Provider<ServiceSettings> provider;

  public CacheFactory(Provider<ServiceSettings> provider) {
    this.provider = provider;
  }

  public static NetworkConfig provide(ServiceSettings settings) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkConfig(settings));
  }

  @Override
  public NetworkConfig get() {
    return provide(provider.get());
  }
}
