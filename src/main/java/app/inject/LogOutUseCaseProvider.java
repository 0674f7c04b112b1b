/*
 * Supplies SCLogOutUseCase from the component's provideLogOutUseCase through a Factory. The
 * component is fixed at construction, and every get() call consults it afresh.
 */
package app.inject;

import com.stepstone.base.domain.interactor.SCLogOutUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogOutUseCaseProvider implements Factory<SCLogOutUseCase> {
  private final AppDependencies component;

  public LogOutUseCaseProvider(AppDependencies component) {
    this.component = component;
  }

  public static SCLogOutUseCase provideSCLogOutUseCase(AppDependencies component) {
    // When the component yields null, this throws a NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(component.provideLogOutUseCase());
  }

  @Override
  public SCLogOutUseCase get() {
    return provideSCLogOutUseCase(component);
  }
}
