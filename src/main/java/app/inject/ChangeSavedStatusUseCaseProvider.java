package app.inject;

import com.stepstone.base.domain.interactor.ChangeSavedStatusForJobAdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() call delegates to the component; nothing is stored here besides the component
 * itself.
 */
public final class ChangeSavedStatusUseCaseProvider implements Factory<ChangeSavedStatusForJobAdUseCase> {
  private final AppDependencies component;

  public ChangeSavedStatusUseCaseProvider(AppDependencies component) {
    this.component = component;
  }

  public static ChangeSavedStatusForJobAdUseCase provideChangeSavedStatusForJobAdUseCase(
      AppDependencies component) {
    // The value passes through Preconditions.checkNotNullFromProvides, so callers rely on that check instead of
    // testing for null themselves.
    return Preconditions.checkNotNullFromProvides(component.provideChangeSavedStatusForJobAdUseCase());
  }

  @Override
  public ChangeSavedStatusForJobAdUseCase get() {
    return provideChangeSavedStatusForJobAdUseCase(component);
  }
}
