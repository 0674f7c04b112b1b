/*
 * Builds UserEventsWriter for Toothpick from the Room database and the date provider, both
 * resolved in the caller's scope. No instance is kept by this factory because all flags are false.
 */
package com.stepstone.base.db.dao.userevent;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class UserEventsWriter__Factory implements Factory<com.stepstone.base.db.dao.userevent.UserEventsWriter> {
  @Override
  public com.stepstone.base.db.dao.userevent.UserEventsWriter createInstance(Scope scope) {
    // Both lookups happen before construction, so a missing binding stops creation before any
    // writer exists.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.db.SCRoomDatabase scRoomDatabase = targetScope.getInstance(com.stepstone.base.db.SCRoomDatabase.class);
    com.stepstone.base.core.common.os.SCDateProvider scDateProvider = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    // The arguments are the database first, then the date provider.
    return new com.stepstone.base.db.dao.userevent.UserEventsWriter(scRoomDatabase, scDateProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
