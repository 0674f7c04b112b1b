/*
 * Builds UserEventWriter for Toothpick from the SCRoomDatabase and SCDateProvider reachable from
 * the requesting scope. Like UserEventReader's factory, it caches nothing, so each injection gets
 * a new writer.
 */
package com.stepstone.base.db.dao.userevent;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEventWriter__Factory implements Factory<UserEventWriter> {
  @Override
  @SuppressWarnings("unchecked")
  public UserEventWriter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The two lookups come in constructor order; both start in the caller's scope and fall back to
    // its parents.
    com.stepstone.base.db.SCRoomDatabase param1 = targetScope.getInstance(com.stepstone.base.db.SCRoomDatabase.class);
    com.stepstone.base.core.common.os.SCDateProvider param2 = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    UserEventWriter target = new UserEventWriter(param1, param2);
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
