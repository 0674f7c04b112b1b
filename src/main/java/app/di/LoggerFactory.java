/*
 * Supplies a SetCookieHeaderParser from NetworkModule.INSTANCE.provideCookieJar. That method takes
 * no inputs, so this factory has no fields and get() just delegates to provide.
 */
package app.di;

import cookies.SetCookieHeaderParser;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LoggerFactory implements Factory<SetCookieHeaderParser> {
  public static SetCookieHeaderParser provide() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCookieJar());
  }

  @Override
  public SetCookieHeaderParser get() {
    return provide();
  }
}
