package app.di;

import javax.inject.Provider;

import app.config.ServiceSettings;
import settings.AppConfig;
import zy.c_2;
import zy.d_2;

/**
 * Builds the AppConfig from ServiceSettings through NetworkModule, resolving the settings again on
 * every get().
 */
public final class SessionFactory implements d_2 {
  private final Provider<ServiceSettings> provider;

  public SessionFactory(Provider<ServiceSettings> provider) {
    this.provider = provider;
  }

  public static AppConfig provide(ServiceSettings settings) {
    // The module result passes through c_2.d before it is returned; every factory in this package
    // does the same.
    return c_2.d(NetworkModule.instance.provideAppConfig(settings));
  }

  @Override
  public AppConfig get() {
    return provide(provider.get());
  }
}
