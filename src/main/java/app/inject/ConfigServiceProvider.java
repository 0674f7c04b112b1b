/*
 * Serves a UrlConfig taken from the component's provideTrackingRepository method. Callers that
 * hold no factory instance can use the static method, and get() calls it with the stored
 * component.
 */
package app.inject;

import config.UrlConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigServiceProvider implements Factory<UrlConfig> {
  private final AppDependencies component;

  public ConfigServiceProvider(AppDependencies component) {
    this.component = component;
  }

  public static UrlConfig provideConfigService(AppDependencies component) {
    return Preconditions.checkNotNullFromProvides(component.provideTrackingRepository());
  }

  @Override
  public UrlConfig get() {
    return provideConfigService(component);
  }
}
