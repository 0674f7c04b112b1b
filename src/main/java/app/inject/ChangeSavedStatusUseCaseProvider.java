package app.inject;

import com.stepstone.base.domain.interactor.ChangeSavedStatusForJobAdUseCase;
import di.InjectFactory;
import di.NullChecks;

/**
 * Every get() call delegates to the component; nothing is stored here besides the component
 * itself.
 */
public final class ChangeSavedStatusUseCaseProvider implements InjectFactory<ChangeSavedStatusForJobAdUseCase> {
  private final AppDependencies component;

  public ChangeSavedStatusUseCaseProvider(AppDependencies component) {
    this.component = component;
  }

  public static ChangeSavedStatusForJobAdUseCase provideChangeSavedStatusForJobAdUseCase(
      AppDependencies component) {
    // The value passes through NullChecks.checkNotNull, so callers rely on that check instead of
    // testing for null themselves.
    return NullChecks.checkNotNull(component.provideChangeSavedStatusForJobAdUseCase());
  }

  @Override
  public ChangeSavedStatusForJobAdUseCase get() {
    return provideChangeSavedStatusForJobAdUseCase(component);
  }
}
