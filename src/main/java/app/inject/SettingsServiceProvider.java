package app.inject;

import app.data.repository.UserRepository;
import di.InjectFactory;
import di.NullChecks;

/**
 * Hands out UserRepository, sourced from provideUserRepository.
 */
public final class SettingsServiceProvider implements InjectFactory<UserRepository> {
  private final AppDependencies component;

  public SettingsServiceProvider(AppDependencies component) {
    this.component = component;
  }

  public static UserRepository provideSettingsService(AppDependencies component) {
    // The value passes through NullChecks.checkNotNull before it is returned.
    return NullChecks.checkNotNull(component.provideUserRepository());
  }

  @Override
  public UserRepository get() {
    return provideSettingsService(component);
  }
}
