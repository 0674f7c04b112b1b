/*
 * Builds a LegacySignInLocalRepository whose only dependency is the Android Application, fetched
 * from the root scope. The scope and singleton flags are true, so Toothpick keeps one instance for
 * the whole root scope.
 */
package com.stepstone.installed.harmonizedappadapters;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacySignInLocalRepository__Factory implements Factory<LegacySignInLocalRepository> {
  @Override
  public LegacySignInLocalRepository createInstance(Scope scope) {
    // The Application must be bound in the root scope. A binding made only in a child scope would
    // not be found here.
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new LegacySignInLocalRepository(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
