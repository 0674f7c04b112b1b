package app.inject;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The type Gson is used as named; get() asks the component each time.
 */
public final class GsonProvider implements Factory<Gson> {
  private final AppDependencies component;

  public GsonProvider(AppDependencies component) {
    this.component = component;
  }

  public static Gson provideGson(AppDependencies component) {
    // This is routed through Preconditions.checkNotNullFromProvides like the other providers.
    return Preconditions.checkNotNullFromProvides(component.provideGson());
  }

  @Override
  public Gson get() {
    return provideGson(component);
  }
}
