/*
 * Builds SCReportAppShortcutUsedUseCase for the Toothpick injector by looking up its single
 * ErrorDisplay dependency and handing it to the constructor.
 */
package com.stepstone.feature.appshortcuts.domain.interactor;

import app.contract.ErrorDisplay;

import toothpick.Factory;
import toothpick.Scope;

public final class SCReportAppShortcutUsedUseCase__Factory implements Factory<SCReportAppShortcutUsedUseCase> {
  @Override
  public SCReportAppShortcutUsedUseCase createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so ErrorDisplay is resolved from that scope
    // or, failing that, its parents.
    Scope targetScope = getTargetScope(scope);
    ErrorDisplay errorDisplay = targetScope.getInstance(ErrorDisplay.class);
    return new SCReportAppShortcutUsedUseCase(errorDisplay);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags report false, so nothing marks the use case as singleton, releasable or scoped.
   */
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
