/*
 * Tells Toothpick to build AdobeTrackCodeAdjustments once, with its no-argument constructor, and
 * to keep it in the root scope for all scopes to share.
 */
package com.stepstone.base.core.tracking;

import toothpick.Factory;
import toothpick.Scope;

public final class AdobeTrackCodeAdjustments__Factory implements Factory<AdobeTrackCodeAdjustments> {
  @Override
  @SuppressWarnings("unchecked")
  public AdobeTrackCodeAdjustments createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AdobeTrackCodeAdjustments target = new AdobeTrackCodeAdjustments();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * This method and hasScopeAnnotation both return true. So the first instance built is cached and
   * returned for every later request.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
