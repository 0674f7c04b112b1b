/*
 * Toothpick factory for SCResourcesRepository. It builds the repository from the root scope's
 * Application, and its scope and singleton flags keep one instance at the root for every presenter
 * and use case that asks.
 */
package com.stepstone.base.core.common.data;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Singleton factory for the resources repository held in the root scope.
 */
public final class SCResourcesRepository__Factory implements Factory<SCResourcesRepository> {
  @Override public SCResourcesRepository createInstance(Scope scope) {
    // Looking up the Application at the root ties resource reads to the application context, not
    // to an activity's context.
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new SCResourcesRepository(application);
  }

  @Override public Scope getTargetScope(Scope scope) {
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
