package app.inject;

import com.google.gson.e_2;
import di.InjectFactory;
import di.NullChecks;

/**
 * The type e_2 is used as named; get() asks the component each time.
 */
public final class GsonProvider implements InjectFactory<e_2> {
  private final AppDependencies component;

  public GsonProvider(AppDependencies component) {
    this.component = component;
  }

  public static e_2 provideGson(AppDependencies component) {
    // This is routed through NullChecks.checkNotNull like the other providers.
    return NullChecks.checkNotNull(component.provideGson());
  }

  @Override
  public e_2 get() {
    return provideGson(component);
  }
}
