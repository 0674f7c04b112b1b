/*
 * Toothpick factory that builds SCUserEventRepositoryImpl from a UserEventReader and a
 * UserEventWriter, and keeps it as a singleton of the root scope. The first request creates it,
 * and later ones reuse it.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUserEventRepositoryImpl__Factory implements Factory<SCUserEventRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCUserEventRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The reader and writer are resolved from the root scope, not the caller's scope, so both must
    // be bound there. The reader is fetched first, matching the constructor.
    com.stepstone.base.db.dao.userevent.UserEventReader param1 = targetScope.getInstance(com.stepstone.base.db.dao.userevent.UserEventReader.class);
    com.stepstone.base.db.dao.userevent.UserEventWriter param2 = targetScope.getInstance(com.stepstone.base.db.dao.userevent.UserEventWriter.class);
    SCUserEventRepositoryImpl target = new SCUserEventRepositoryImpl(param1, param2);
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
