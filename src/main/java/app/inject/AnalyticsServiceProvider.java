/*
 * Adapts the component's provideAuthRepository method into a Factory of CredentialStore. get()
 * calls the static provideAnalyticsService, which returns that method's result after Dagger's null
 * check.
 */
package app.inject;

import app.auth.CredentialStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsServiceProvider implements Factory<CredentialStore> {
  private final AppDependencies component;

  public AnalyticsServiceProvider(AppDependencies component) {
    this.component = component;
  }

  public static CredentialStore provideAnalyticsService(AppDependencies component) {
    // A null result makes checkNotNullFromProvides throw a NullPointerException, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(component.provideAuthRepository());
  }

  @Override
  public CredentialStore get() {
    return provideAnalyticsService(component);
  }
}
