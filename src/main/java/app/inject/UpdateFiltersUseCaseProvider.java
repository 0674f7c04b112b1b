/*
 * Provides UpdateFiltersUseCase from the component as a Dagger Factory. get() passes the stored
 * component to the static method, which returns the component's value only after the null check
 * passes.
 */
package app.inject;

import com.stepstone.feature.resultlist.domain.interactor.UpdateFiltersUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateFiltersUseCaseProvider implements Factory<UpdateFiltersUseCase> {
  private final AppDependencies component;

  public UpdateFiltersUseCaseProvider(AppDependencies component) {
    this.component = component;
  }

  public static UpdateFiltersUseCase provideUpdateFiltersUseCase(AppDependencies component) {
    return Preconditions.checkNotNullFromProvides(component.provideUpdateFiltersUseCase());
  }

  @Override
  public UpdateFiltersUseCase get() {
    return provideUpdateFiltersUseCase(component);
  }
}
