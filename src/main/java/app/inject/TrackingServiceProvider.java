/*
 * Supplies a PreferencesStorage taken from the component's provideSessionRepository method. get()
 * repeats the component call and the null check each time and caches nothing.
 */
package app.inject;

import app.data.repository.PreferencesStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingServiceProvider implements Factory<PreferencesStorage> {
  private final AppDependencies component;

  public TrackingServiceProvider(AppDependencies component) {
    this.component = component;
  }

  public static PreferencesStorage provideTrackingService(AppDependencies component) {
    return Preconditions.checkNotNullFromProvides(component.provideSessionRepository());
  }

  @Override
  public PreferencesStorage get() {
    return provideTrackingService(component);
  }
}
