package app.inject;

import app.auth.CredentialStore;
import di.InjectFactory;
import di.NullChecks;

/**
 * Hands out CredentialStore, sourced from provideAuthRepository.
 */
public final class AnalyticsServiceProvider implements InjectFactory<CredentialStore> {
  private final AppDependencies component;

  public AnalyticsServiceProvider(AppDependencies component) {
    this.component = component;
  }

  public static CredentialStore provideAnalyticsService(AppDependencies component) {
    // The auth repository is returned as CredentialStore after the null check.
    return NullChecks.checkNotNull(component.provideAuthRepository());
  }

  @Override
  public CredentialStore get() {
    return provideAnalyticsService(component);
  }
}
