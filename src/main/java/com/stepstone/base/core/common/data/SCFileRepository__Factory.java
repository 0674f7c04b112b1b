/*
 * Toothpick factory for SCFileRepository. It passes the root scope's Application to the
 * constructor, and the scope and singleton flags keep the resulting repository as one instance in
 * the root scope.
 */
package com.stepstone.base.core.common.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCFileRepository__Factory implements Factory<SCFileRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFileRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application comes from the root scope. Without that binding, creating the repository
    // fails.
    return new SCFileRepository(targetScope.getInstance(android.app.Application.class));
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

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
