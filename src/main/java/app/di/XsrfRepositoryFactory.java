/*
 * Maps an XsrfTokenRepository to an ItemListSource through
 * NetworkModule.INSTANCE.provideXsrfTokenRepository; XsrfTokenFactory takes an ItemListSource to
 * build the XsrfTokenInterceptor. get() resolves the repository on each call, and provide rejects
 * a null module result.
 */
package app.di;

import javax.inject.Provider;

import com.stepstone.capability.network.internal.antiforgery.XsrfTokenRepository;
import app.storage.ItemListSource;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class XsrfRepositoryFactory implements Factory<ItemListSource> {
  private final Provider<XsrfTokenRepository> provider;

  public XsrfRepositoryFactory(Provider<XsrfTokenRepository> provider) {
    this.provider = provider;
  }

  public static ItemListSource provide(XsrfTokenRepository repository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideXsrfTokenRepository(repository));
  }

  @Override
  public ItemListSource get() {
    return provide(provider.get());
  }
}
