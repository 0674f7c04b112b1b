package app.di;

import javax.inject.Provider;

import app.config.QueryMetadataConfig;
import app.config.ServiceSettings;
import zy.c_2;
import zy.d_2;

/**
 * Builds the QueryMetadataConfig from ServiceSettings; StorageFactory takes this config to build
 * the query parameter interceptor.
 */
public final class PreferencesFactory implements d_2 {
  private final Provider<ServiceSettings> provider;

  public PreferencesFactory(Provider<ServiceSettings> provider) {
    this.provider = provider;
  }

  public static QueryMetadataConfig provide(ServiceSettings settings) {
    return c_2.d(NetworkModule.instance.provideQueryMetadataConfig(settings));
  }

  @Override
  public QueryMetadataConfig get() {
    return provide(provider.get());
  }
}
