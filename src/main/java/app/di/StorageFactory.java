package app.di;

import javax.inject.Provider;

import app.config.QueryMetadataConfig;
import app.network.query.QueryParamsInterceptor;
import zy.c_2;
import zy.d_2;

/**
 * Builds the QueryParamsInterceptor from QueryMetadataConfig, which PreferencesFactory builds from
 * ServiceSettings.
 */
public final class StorageFactory implements d_2 {
  private final Provider<QueryMetadataConfig> provider;

  public StorageFactory(Provider<QueryMetadataConfig> provider) {
    this.provider = provider;
  }

  public static QueryParamsInterceptor provide(QueryMetadataConfig queryMetadataConfig) {
    return c_2.d(NetworkModule.instance.provideQueryMetadataInterceptor(queryMetadataConfig));
  }

  @Override
  public QueryParamsInterceptor get() {
    return provide(provider.get());
  }
}
