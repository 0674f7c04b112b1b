/*
 * Tells Toothpick how to make SCAlertsFragmentProviderImpl. createInstance calls the no-argument
 * constructor and reads nothing from the scope, and every annotation flag is false, so no instance
 * is kept.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCAlertsFragmentProviderImpl__Factory implements Factory<SCAlertsFragmentProviderImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAlertsFragmentProviderImpl createInstance(Scope scope) {
    return new SCAlertsFragmentProviderImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The object is unscoped, so it is built in whichever scope made the request.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
