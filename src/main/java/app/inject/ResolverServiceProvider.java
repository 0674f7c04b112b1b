package app.inject;

import app.listing2.StaticPagesConfig;
import di.InjectFactory;
import di.NullChecks;

/**
 * Hands out StaticPagesConfig, sourced from provideNetworkModule.
 */
public final class ResolverServiceProvider implements InjectFactory<StaticPagesConfig> {
  private final AppDependencies component;

  public ResolverServiceProvider(AppDependencies component) {
    this.component = component;
  }

  public static StaticPagesConfig provideResolverService(AppDependencies component) {
    // The network module value is returned as StaticPagesConfig after the null check.
    return NullChecks.checkNotNull(component.provideNetworkModule());
  }

  @Override
  public StaticPagesConfig get() {
    return provideResolverService(component);
  }
}
