package app.di;

import javax.inject.Provider;

import app.config.ServiceSettings;
import config.AppConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Builds the AppConfig from ServiceSettings through NetworkModule, resolving the settings again on
 * every get().
 */
public final class SessionFactory implements Factory<AppConfig> {
  private final Provider<ServiceSettings> provider;

  public SessionFactory(Provider<ServiceSettings> provider) {
    this.provider = provider;
  }

  public static AppConfig provide(ServiceSettings settings) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned; every factory in this package
    // does the same.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppConfig(settings));
  }

  @Override
  public AppConfig get() {
    return provide(provider.get());
  }
}
