/*
 * Toothpick factory that builds the helper with its no-argument constructor and targets the root
 * scope. The flags report a singleton, scope-annotated class with nothing releasable and no
 * provider annotations, so one instance is kept for the whole graph.
 */
package com.stepstone.base.util.leakcanary;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLeakCanaryHelper__Factory implements Factory<SCLeakCanaryHelper> {
  @Override @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    // The root scope is the target, so the single instance is shared by every child scope instead
    // of being created once per child.
    return scope.getRootScope();
  }

  @Override @SuppressWarnings("unchecked")
  public SCLeakCanaryHelper createInstance(Scope scope) {
    // No dependencies are resolved, because the helper's constructor takes none.
    return new SCLeakCanaryHelper();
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
