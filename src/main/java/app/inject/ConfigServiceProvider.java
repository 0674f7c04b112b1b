package app.inject;

import config.UrlConfig;
import di.InjectFactory;
import di.NullChecks;

/**
 * Hands out UrlConfig, sourced from provideTrackingRepository.
 */
public final class ConfigServiceProvider implements InjectFactory<UrlConfig> {
  private final AppDependencies component;

  public ConfigServiceProvider(AppDependencies component) {
    this.component = component;
  }

  public static UrlConfig provideConfigService(AppDependencies component) {
    // The tracking repository is returned as UrlConfig after the null check.
    return NullChecks.checkNotNull(component.provideTrackingRepository());
  }

  @Override
  public UrlConfig get() {
    return provideConfigService(component);
  }
}
