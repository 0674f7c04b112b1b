package app.di;

import android.content.Context;

import javax.inject.Provider;

import deviceid.CryptographicTransformer;
import zy.c_2;
import zy.d_2;

/**
 * Builds a CryptographicTransformer from a Context through OfflineModule, not NetworkModule, using
 * provideOfflineStore.
 */
public final class ContextFactory implements d_2 {
  private final Provider<Context> provider;

  public ContextFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  public static CryptographicTransformer provide(Context context) {
    return c_2.d(OfflineModule.instance.provideOfflineStore(context));
  }

  @Override
  public CryptographicTransformer get() {
    return provide(provider.get());
  }
}
