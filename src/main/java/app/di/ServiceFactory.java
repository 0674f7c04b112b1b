package app.di;

import za.s_2;
import zy.c_2;
import zy.d_2;

/**
 * Has no dependencies; each get() asks NetworkModule for a new JSON converter.
 */
public final class ServiceFactory implements d_2 {
  public static s_2 provide() {
    return c_2.d(NetworkModule.instance.provideJsonConverter());
  }

  @Override
  public s_2 get() {
    return provide();
  }
}
