/*
 * Builds UserEventReader for Toothpick from the SCRoomDatabase reachable from the requesting
 * scope. No scope or singleton flag is set, so every injection creates a new reader.
 */
package com.stepstone.base.db.dao.userevent;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEventReader__Factory implements Factory<UserEventReader> {
  @Override
  @SuppressWarnings("unchecked")
  public UserEventReader createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.db.SCRoomDatabase param1 = targetScope.getInstance(com.stepstone.base.db.SCRoomDatabase.class);
    UserEventReader target = new UserEventReader(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is kept, so the database is looked up there first and then in its
    // parents.
    return scope;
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
