/*
 * Builds SCSkillDaoProvider for Toothpick from the SCRoomDatabase bound in the root scope, and
 * flags it as a singleton so one instance is cached there and shared.
 */
package com.stepstone.base.db.di;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillDaoProvider__Factory implements Factory<SCSkillDaoProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSkillDaoProvider createInstance(Scope scope) {
    // Resolving in the root scope means a child scope cannot swap in its own SCRoomDatabase for
    // this provider.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.db.SCRoomDatabase param1 = targetScope.getInstance(com.stepstone.base.db.SCRoomDatabase.class);
    SCSkillDaoProvider target = new SCSkillDaoProvider(param1);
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
