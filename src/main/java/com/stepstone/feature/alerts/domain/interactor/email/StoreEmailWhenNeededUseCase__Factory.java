/*
 * Builds a StoreEmailWhenNeededUseCase from the session utility and preferences storage bound in
 * the requesting scope. The target scope is unchanged and all flags are false, so no instance is
 * kept and each injection point receives its own object.
 */
package com.stepstone.feature.alerts.domain.interactor.email;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreEmailWhenNeededUseCase__Factory implements Factory<StoreEmailWhenNeededUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public StoreEmailWhenNeededUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Both dependencies are resolved before construction; the preferences storage is fetched only
    // if the session lookup succeeds, since arguments are evaluated left to right.
    StoreEmailWhenNeededUseCase param1 = new StoreEmailWhenNeededUseCase(
        (com.stepstone.base.util.SCSessionUtil) scope.getInstance(com.stepstone.base.util.SCSessionUtil.class),
        (app.data.repository.PreferencesStorage) scope.getInstance(app.data.repository.PreferencesStorage.class)
        );
    return (StoreEmailWhenNeededUseCase) param1;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
      return scope;
  }
}
