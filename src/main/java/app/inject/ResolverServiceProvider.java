/*
 * Supplies a StaticPagesConfig obtained from the component's provideNetworkModule method and
 * null-checked before it is returned. get() runs the same lookup each time it is called.
 */
package app.inject;

import app.listing2.StaticPagesConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResolverServiceProvider implements Factory<StaticPagesConfig> {
  private final AppDependencies component;

  public ResolverServiceProvider(AppDependencies component) {
    this.component = component;
  }

  public static StaticPagesConfig provideResolverService(AppDependencies component) {
    return Preconditions.checkNotNullFromProvides(component.provideNetworkModule());
  }

  @Override
  public StaticPagesConfig get() {
    return provideResolverService(component);
  }
}
