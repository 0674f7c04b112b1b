package app.inject;

import app.data.repository.PreferencesStorage;
import di.InjectFactory;
import di.NullChecks;

/**
 * Hands out PreferencesStorage, sourced from provideSessionRepository.
 */
public final class TrackingServiceProvider implements InjectFactory<PreferencesStorage> {
  private final AppDependencies component;

  public TrackingServiceProvider(AppDependencies component) {
    this.component = component;
  }

  public static PreferencesStorage provideTrackingService(AppDependencies component) {
    // The session repository is returned as PreferencesStorage after the null check.
    return NullChecks.checkNotNull(component.provideSessionRepository());
  }

  @Override
  public PreferencesStorage get() {
    return provideTrackingService(component);
  }
}
