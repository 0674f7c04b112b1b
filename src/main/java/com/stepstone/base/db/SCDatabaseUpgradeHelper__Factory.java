/*
 * Builds SCDatabaseUpgradeHelper for Toothpick from the SCFileRepository bound in the root scope,
 * and marks it as a singleton cached in that scope.
 */
package com.stepstone.base.db;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDatabaseUpgradeHelper__Factory implements Factory<SCDatabaseUpgradeHelper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCDatabaseUpgradeHelper createInstance(Scope scope) {
    // The lookup ignores the caller's scope and goes to the root scope, so a child-scope binding
    // of SCFileRepository is never used here.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.data.SCFileRepository param1 = targetScope.getInstance(com.stepstone.base.core.common.data.SCFileRepository.class);
    SCDatabaseUpgradeHelper target = new SCDatabaseUpgradeHelper(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
