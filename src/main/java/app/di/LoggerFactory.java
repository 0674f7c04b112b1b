package app.di;

import cookies.SetCookieHeaderParser;
import zy.c_2;
import zy.d_2;

/**
 * Has no dependencies and returns the SetCookieHeaderParser that provideCookieJar returns.
 */
public final class LoggerFactory implements d_2 {
  public static SetCookieHeaderParser provide() {
    return c_2.d(NetworkModule.instance.provideCookieJar());
  }

  @Override
  public SetCookieHeaderParser get() {
    return provide();
  }
}
