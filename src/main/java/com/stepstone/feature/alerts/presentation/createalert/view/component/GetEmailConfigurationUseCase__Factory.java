/*
 * Creates a GetEmailConfigurationUseCase from the session utility, user provider and preferences
 * storage found in the requesting scope. No scoping or singleton flag is set and getTargetScope
 * returns its argument, so every injection gets a separate use case.
 */
package com.stepstone.feature.alerts.presentation.createalert.view.component;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEmailConfigurationUseCase__Factory implements Factory<GetEmailConfigurationUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetEmailConfigurationUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // All three lookups go to the requesting scope, so a binding in a child scope takes precedence
    // over the same key bound in a parent.
    GetEmailConfigurationUseCase param1 = new GetEmailConfigurationUseCase(
        (com.stepstone.base.util.SCSessionUtil) scope.getInstance(com.stepstone.base.util.SCSessionUtil.class),
        (com.stepstone.base.util.SCUserProvider) scope.getInstance(com.stepstone.base.util.SCUserProvider.class),
        (app.data.repository.PreferencesStorage) scope.getInstance(app.data.repository.PreferencesStorage.class)
        );
    return (GetEmailConfigurationUseCase) param1;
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
