/*
 * Builds the XsrfTokenInterceptor from an ItemListSource through
 * NetworkModule.INSTANCE.provideXsrfInterceptor. The ItemListSource type is what
 * XsrfRepositoryFactory produces, and the interceptor is one of ApiClientFactory's inputs. get()
 * resolves the source on each call, and provide throws on a null result.
 */
package app.di;

import javax.inject.Provider;

import app.storage.ItemListSource;
import app.network.xsrf.XsrfTokenInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class XsrfTokenFactory implements Factory<XsrfTokenInterceptor> {
  private final Provider<ItemListSource> repositoryProvider;

  public XsrfTokenFactory(Provider<ItemListSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static XsrfTokenInterceptor provide(ItemListSource itemListSource) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideXsrfInterceptor(itemListSource));
  }

  @Override
  public XsrfTokenInterceptor get() {
    return provide(repositoryProvider.get());
  }
}
