/*
 * Supplies AlertResultsIntentFactoryImpl to Toothpick, passing it an SCDateProvider and a
 * SetSearchSourceUseCase that are both resolved from the root scope.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class AlertResultsIntentFactoryImpl__Factory implements Factory<AlertResultsIntentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public AlertResultsIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies come from the root, because getTargetScope climbs there whatever scope the
    // request came from, so a binding made only in a child scope is never seen here.
    com.stepstone.base.core.common.os.SCDateProvider dateProvider = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase setSearchSourceUseCase = targetScope.getInstance(com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase.class);
    return new AlertResultsIntentFactoryImpl(dateProvider, setSearchSourceUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * With scope and singleton flags true, the instance is created once in the root scope, so the
   * two dependencies it captured are shared by all later callers.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
