/*
 * Serves a FeatureFlags value taken from the component's provideProfileRepository method and
 * checked for null before it is returned. get() repeats this lookup on every call.
 */
package app.inject;

import app.contract.FeatureFlags;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelServiceProvider implements Factory<FeatureFlags> {
  private final AppDependencies component;

  public ModelServiceProvider(AppDependencies component) {
    this.component = component;
  }

  public static FeatureFlags provideModelService(AppDependencies component) {
    return Preconditions.checkNotNullFromProvides(component.provideProfileRepository());
  }

  @Override
  public FeatureFlags get() {
    return provideModelService(component);
  }
}
