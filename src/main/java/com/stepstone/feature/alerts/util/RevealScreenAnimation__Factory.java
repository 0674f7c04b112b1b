/*
 * Supplies Toothpick with a RevealScreenAnimation that is built around the SCRevealUtil instance
 * found in the requesting scope.
 */
package com.stepstone.feature.alerts.util;

import toothpick.Factory;
import toothpick.Scope;

public final class RevealScreenAnimation__Factory implements Factory<RevealScreenAnimation> {
  @Override
  @SuppressWarnings("unchecked")
  public RevealScreenAnimation createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope chain cannot provide SCRevealUtil, getInstance fails and no animation is built.
    com.stepstone.base.util.animation.SCRevealUtil param1 = targetScope.getInstance(com.stepstone.base.util.animation.SCRevealUtil.class);
    RevealScreenAnimation target = new RevealScreenAnimation(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With no scope annotation, Toothpick ties the animation to no particular scope and keeps no
    // instance for reuse.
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
