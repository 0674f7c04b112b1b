/*
 * Tells Toothpick to build a new SCAppIndexUtil from the Application on each request. No flag is
 * set, so nothing is cached.
 */
package com.stepstone.base.core.tracking.appindexing;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppIndexUtil__Factory implements Factory<SCAppIndexUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAppIndexUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is looked up in the caller's scope and then its parents, so the scope that
    // binds it may sit anywhere above the caller.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCAppIndexUtil target = new SCAppIndexUtil(param1);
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
