/*
 * Toothpick creates a presenter per request, passing it the use case that reports a used shortcut,
 * taken from the requesting scope.
 */
package com.stepstone.feature.appshortcuts.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutManagementPresenter__Factory implements Factory<SCAppShortcutManagementPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAppShortcutManagementPresenter createInstance(Scope scope) {
    // The requesting scope is used as it is, so a use case bound in a child scope is the one the
    // presenter receives.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.appshortcuts.domain.interactor.SCReportAppShortcutUsedUseCase param1 = targetScope.getInstance(com.stepstone.feature.appshortcuts.domain.interactor.SCReportAppShortcutUsedUseCase.class);
    SCAppShortcutManagementPresenter target = new SCAppShortcutManagementPresenter(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * With no singleton or scope flag, the presenter is never cached, and two screens asking for it
   * get separate instances.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
