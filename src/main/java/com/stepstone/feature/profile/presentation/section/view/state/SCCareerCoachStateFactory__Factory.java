/*
 * Builds SCCareerCoachStateFactory for Toothpick by resolving an Application from the scope it is
 * given and passing it to the constructor. Every annotation flag returns false, so the scope
 * treats the class as unscoped, not a singleton and not releasable.
 */
package com.stepstone.feature.profile.presentation.section.view.state;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCareerCoachStateFactory__Factory implements Factory<SCCareerCoachStateFactory> {
  @Override
  public SCCareerCoachStateFactory createInstance(Scope scope) {
    // The target scope is the given scope itself, so the Application must be bound there or in a
    // parent of it.
    Scope targetScope = getTargetScope(scope);
    Application param1 = targetScope.getInstance(Application.class);
    return new SCCareerCoachStateFactory(param1);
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
  public boolean hasProvidesReleasableAnnotation() {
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
}
