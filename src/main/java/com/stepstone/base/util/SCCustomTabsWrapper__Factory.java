/*
 * Supplies SCCustomTabsWrapper to the injector as an app-wide singleton built with its no-argument
 * constructor. Because getTargetScope returns the root scope and both scope flags are true, the
 * first instance is kept there and handed to every later request.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCustomTabsWrapper__Factory implements Factory<SCCustomTabsWrapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCCustomTabsWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCustomTabsWrapper target = new SCCustomTabsWrapper();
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
