/*
 * Builds a CryptographicTransformer from an Android Context by calling
 * OfflineModule.INSTANCE.provideOfflineStore; it is the one factory in this package that uses
 * OfflineModule rather than NetworkModule. get() fetches the Context from its Provider each time,
 * and provide throws if the module returns null.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import deviceid.CryptographicTransformer;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ContextFactory implements Factory<CryptographicTransformer> {
  private final Provider<Context> provider;

  public ContextFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  public static CryptographicTransformer provide(Context context) {
    return Preconditions.checkNotNullFromProvides(OfflineModule.INSTANCE.provideOfflineStore(context));
  }

  @Override
  public CryptographicTransformer get() {
    return provide(provider.get());
  }
}
