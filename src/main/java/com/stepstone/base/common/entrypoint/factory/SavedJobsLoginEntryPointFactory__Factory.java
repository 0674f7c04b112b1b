/*
 * Toothpick factory that builds a new SavedJobsLoginEntryPointFactory on each request, with no
 * dependencies. Every annotation flag is false, so nothing is cached or bound to a particular
 * scope.
 */
package com.stepstone.base.common.entrypoint.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SavedJobsLoginEntryPointFactory__Factory implements Factory<SavedJobsLoginEntryPointFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SavedJobsLoginEntryPointFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SavedJobsLoginEntryPointFactory target = new SavedJobsLoginEntryPointFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The instance belongs to whichever scope asked for it, not to the root.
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
