package app.di;

import javax.inject.Provider;

import com.stepstone.capability.network.internal.quavenia.XsrfTokenRepository;
import app.storage.ItemListSource;
import zy.c_2;
import zy.d_2;

/**
 * Wraps an XsrfTokenRepository into the ItemListSource that XsrfTokenFactory uses to build the
 * interceptor.
 */
public final class XsrfRepositoryFactory implements d_2 {
  private final Provider<XsrfTokenRepository> provider;

  public XsrfRepositoryFactory(Provider<XsrfTokenRepository> provider) {
    this.provider = provider;
  }

  public static ItemListSource provide(XsrfTokenRepository repository) {
    return c_2.d(NetworkModule.instance.provideXsrfTokenRepository(repository));
  }

  @Override
  public ItemListSource get() {
    return provide(provider.get());
  }
}
