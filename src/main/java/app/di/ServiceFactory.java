/*
 * Supplies the Moshi JSON instance from NetworkModule.INSTANCE.provideJsonConverter. That method
 * takes no dependencies, so get() simply delegates to provide.
 */
package app.di;

import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory<Moshi> {
  public static Moshi provide() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideJsonConverter());
  }

  @Override
  public Moshi get() {
    return provide();
  }
}
