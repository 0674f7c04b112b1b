package app.inject;

import app.data.repository.FileManagerRepository;
import di.InjectFactory;
import di.NullChecks;

/**
 * Hands out FileManagerRepository, sourced from provideSearchRepository.
 */
public final class RepositoryProvider implements InjectFactory<FileManagerRepository> {
  private final AppDependencies component;

  public RepositoryProvider(AppDependencies component) {
    this.component = component;
  }

  public static FileManagerRepository provideRepository(AppDependencies component) {
    // The search repository is returned as FileManagerRepository after the null check.
    return NullChecks.checkNotNull(component.provideSearchRepository());
  }

  @Override
  public FileManagerRepository get() {
    return provideRepository(component);
  }
}
