/*
 * Supplies SCHomeIntentFactoryImpl to Toothpick, passing its constructor the Application resolved
 * from the requesting scope.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCHomeIntentFactoryImpl__Factory implements Factory<SCHomeIntentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCHomeIntentFactoryImpl createInstance(Scope scope) {
    // getTargetScope returns the scope it is given, so the Application lookup begins in the
    // caller's scope and then walks its parents.
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    return new SCHomeIntentFactoryImpl(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  /**
   * All flags are false, so Toothpick keeps no instance and builds a new one for each injection.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
