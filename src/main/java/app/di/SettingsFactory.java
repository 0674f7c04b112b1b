/*
 * Derives a HostConfig from ServiceSettings through NetworkModule.INSTANCE.provideEndpoints. get()
 * resolves the settings on each call, and provide throws a NullPointerException if the module
 * yields null.
 */
package app.di;

import javax.inject.Provider;

import app.config.HostConfig;
import app.config.ServiceSettings;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SettingsFactory implements Factory<HostConfig> {
  private final Provider<ServiceSettings> provider;

  public SettingsFactory(Provider<ServiceSettings> provider) {
    this.provider = provider;
  }

  public static HostConfig provide(ServiceSettings settings) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEndpoints(settings));
  }

  @Override
  public HostConfig get() {
    return provide(provider.get());
  }
}
