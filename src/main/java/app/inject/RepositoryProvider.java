/*
 * Provides a FileManagerRepository obtained from the component's provideSearchRepository method.
 * The static method does the lookup and the null check, and get() calls it with the stored
 * component.
 */
package app.inject;

import app.data.repository.FileManagerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryProvider implements Factory<FileManagerRepository> {
  private final AppDependencies component;

  public RepositoryProvider(AppDependencies component) {
    this.component = component;
  }

  public static FileManagerRepository provideRepository(AppDependencies component) {
    return Preconditions.checkNotNullFromProvides(component.provideSearchRepository());
  }

  @Override
  public FileManagerRepository get() {
    return provideRepository(component);
  }
}
