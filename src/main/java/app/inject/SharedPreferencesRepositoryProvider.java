/*
 * Provides SCSharedPreferencesRepository from the component as a Dagger Factory. Both get() and
 * the static method go through the component's provideSharedPreferencesRepository, so neither
 * holds an instance of its own.
 */
package app.inject;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesRepositoryProvider implements Factory<SCSharedPreferencesRepository> {
  private final AppDependencies component;

  public SharedPreferencesRepositoryProvider(AppDependencies component) {
    this.component = component;
  }

  public static SCSharedPreferencesRepository provideSCSharedPreferencesRepository(
      AppDependencies component) {
    // A null from the component throws a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(component.provideSharedPreferencesRepository());
  }

  @Override
  public SCSharedPreferencesRepository get() {
    return provideSCSharedPreferencesRepository(component);
  }
}
