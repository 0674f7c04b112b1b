package app.inject;

import com.google.gson.e_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The type e_2 is used as named; get() asks the component each time.
 */
public final class GsonProvider implements Factory<e_2> {
  private final AppDependencies component;

  public GsonProvider(AppDependencies component) {
    this.component = component;
  }

  public static e_2 provideGson(AppDependencies component) {
    // This is routed through Preconditions.checkNotNullFromProvides like the other providers.
    return Preconditions.checkNotNullFromProvides(component.provideGson());
  }

  @Override
  public e_2 get() {
    return provideGson(component);
  }
}
