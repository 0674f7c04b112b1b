/*
 * Builds a new SCLocationRepositoryImpl on each injection from the Application, a location API
 * wrapper and an Android objects factory, all fetched from the requesting scope.
 */
package com.stepstone.base.core.autocomplete.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLocationRepositoryImpl__Factory implements Factory<SCLocationRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCLocationRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.SCLocationApiWrapper param2 = targetScope.getInstance(com.stepstone.base.util.SCLocationApiWrapper.class);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory param3 = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    SCLocationRepositoryImpl target = new SCLocationRepositoryImpl(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unlike the other autocomplete repositories, this one targets the caller's scope and reports
    // no scope or singleton annotation. So no instance is shared, and screen-level bindings are
    // visible to its lookups.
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
