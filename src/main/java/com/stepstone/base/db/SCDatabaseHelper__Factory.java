/*
 * Builds SCDatabaseHelper for Toothpick from the root scope's SCOrmLiteHelper and SCDateProvider.
 * The scope and singleton flags make it one helper cached in the root scope, shared by every class
 * that injects it through this factory.
 */
package com.stepstone.base.db;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDatabaseHelper__Factory implements Factory<SCDatabaseHelper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCDatabaseHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.db.SCOrmLiteHelper param1 = targetScope.getInstance(com.stepstone.base.db.SCOrmLiteHelper.class);
    com.stepstone.base.core.common.os.SCDateProvider param2 = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    SCDatabaseHelper target = new SCDatabaseHelper(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Targeting the root scope keeps the helper out of any screen's child scope, so closing that
    // child scope does not drop it.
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
