/*
 * Supplies SCLocationServicesChecker as one instance in the root scope, built around the
 * Application object looked up there.
 */
package com.stepstone.base.core.common.os;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLocationServicesChecker__Factory implements Factory<SCLocationServicesChecker> {
  @Override public SCLocationServicesChecker createInstance(Scope scope) {
    Application application = this.getTargetScope(scope).getInstance(Application.class);
    return new SCLocationServicesChecker(application);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // With a root target scope and true scope and singleton flags, Toothpick creates it once and
    // shares it with every child scope.
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
