/*
 * Derives a QueryMetadataConfig from ServiceSettings with
 * NetworkModule.INSTANCE.provideQueryMetadataConfig; StorageFactory takes this type as input to
 * build a QueryParamsInterceptor. get() reads the settings on each call, and provide throws on a
 * null module result.
 */
package app.di;

import javax.inject.Provider;

import app.config.QueryMetadataConfig;
import app.config.ServiceSettings;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PreferencesFactory implements Factory<QueryMetadataConfig> {
  private final Provider<ServiceSettings> provider;

  public PreferencesFactory(Provider<ServiceSettings> provider) {
    this.provider = provider;
  }

  public static QueryMetadataConfig provide(ServiceSettings settings) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideQueryMetadataConfig(settings));
  }

  @Override
  public QueryMetadataConfig get() {
    return provide(provider.get());
  }
}
