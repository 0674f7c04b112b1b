package app.di;

import javax.inject.Provider;

import app.storage.ItemListSource;
import app.network.xsrf.XsrfTokenInterceptor;
import zy.c_2;
import zy.d_2;

/**
 * Builds the XsrfTokenInterceptor from the ItemListSource built by XsrfRepositoryFactory.
 */
public final class XsrfTokenFactory implements d_2 {
  private final Provider<ItemListSource> repositoryProvider;

  public XsrfTokenFactory(Provider<ItemListSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static XsrfTokenInterceptor provide(ItemListSource itemListSource) {
    return c_2.d(NetworkModule.instance.provideXsrfInterceptor(itemListSource));
  }

  @Override
  public XsrfTokenInterceptor get() {
    return provide(repositoryProvider.get());
  }
}
