/*
 * Serves the component's UserRepository through a Dagger Factory. The static
 * provideSettingsService does the lookup, and get() calls it with the component held since
 * construction, repeating the lookup each time.
 */
package app.inject;

import app.data.repository.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsServiceProvider implements Factory<UserRepository> {
  private final AppDependencies component;

  public SettingsServiceProvider(AppDependencies component) {
    this.component = component;
  }

  public static UserRepository provideSettingsService(AppDependencies component) {
    // The value passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(component.provideUserRepository());
  }

  @Override
  public UserRepository get() {
    return provideSettingsService(component);
  }
}
