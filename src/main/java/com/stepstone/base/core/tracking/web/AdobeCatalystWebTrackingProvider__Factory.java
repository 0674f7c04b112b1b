/*
 * Supplies Toothpick with the AdobeCatalystWebTrackingProvider, which needs no dependencies.
 */
package com.stepstone.base.core.tracking.web;

import toothpick.Factory;
import toothpick.Scope;

public final class AdobeCatalystWebTrackingProvider__Factory implements Factory<AdobeCatalystWebTrackingProvider> {

  @Override public AdobeCatalystWebTrackingProvider createInstance(Scope s) {
    // The scope argument is ignored because the no-argument constructor has nothing to resolve.
    // Caching still follows the root-scope singleton flags below.
    return new AdobeCatalystWebTrackingProvider();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
