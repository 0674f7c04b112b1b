/*
 * Turns a QueryMetadataConfig into a QueryParamsInterceptor through
 * NetworkModule.INSTANCE.provideQueryMetadataInterceptor. That interceptor is the type
 * ApiClientFactory, CookieFactory and HeadersFactory take as an input. get() resolves the config
 * on each call, and provide rejects a null result.
 */
package app.di;

import javax.inject.Provider;

import app.config.QueryMetadataConfig;
import app.network.query.QueryParamsInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class StorageFactory implements Factory<QueryParamsInterceptor> {
  private final Provider<QueryMetadataConfig> provider;

  public StorageFactory(Provider<QueryMetadataConfig> provider) {
    this.provider = provider;
  }

  public static QueryParamsInterceptor provide(QueryMetadataConfig queryMetadataConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideQueryMetadataInterceptor(queryMetadataConfig));
  }

  @Override
  public QueryParamsInterceptor get() {
    return provide(provider.get());
  }
}
