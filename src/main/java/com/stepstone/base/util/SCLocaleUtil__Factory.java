/*
 * Registers SCLocaleUtil as a singleton held in the root scope. createInstance resolves the
 * Application and an SCResourcesRepository from the root, in the constructor's parameter order,
 * and the true scope and singleton flags make the injector return that first instance to all later
 * requests.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLocaleUtil__Factory implements Factory<SCLocaleUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCLocaleUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    // Looked up at the root, so the repository must be bound there.
    com.stepstone.base.core.common.data.SCResourcesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    SCLocaleUtil target = new SCLocaleUtil(param1, param2);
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
