/*
 * Supplies SCArchiveDialogProvider instances to Toothpick, giving each one the SCActivity resolved
 * from the scope the request came in on. getTargetScope returns that scope as is, and every
 * annotation flag answers false, so createInstance makes a fresh provider on each call.
 */
package com.stepstone.feature.appstepper.presentation.view;

import com.stepstone.base.common.activity.SCActivity;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used to construct instances of 'SCArchiveDialogProvider' objects.
 */
@SuppressWarnings("unchecked")
public final class SCArchiveDialogProvider__Factory implements Factory<SCArchiveDialogProvider> {
  @Override public SCArchiveDialogProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCArchiveDialogProvider( targetScope.getInstance(SCActivity.class));
  }



  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the incoming scope means the SCActivity lookup happens in that scope rather than in
   * some other one chosen by the factory.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
