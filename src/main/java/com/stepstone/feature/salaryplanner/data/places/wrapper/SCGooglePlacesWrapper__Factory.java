/*
 * Creates the places wrapper from the Application instance held in the scope. It reports a scope
 * annotation and a singleton annotation and targets the root scope, so Toothpick builds it once
 * there and hands that same instance to later requests from any child scope.
 */
package com.stepstone.feature.salaryplanner.data.places.wrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGooglePlacesWrapper__Factory implements Factory<com.stepstone.feature.salaryplanner.data.places.wrapper.SCGooglePlacesWrapper> {
  @Override
  public com.stepstone.feature.salaryplanner.data.places.wrapper.SCGooglePlacesWrapper createInstance(Scope scope) {
    Scope scope_of_SCGooglePlacesWrapper = getTargetScope(scope);
    android.app.Application application  = scope_of_SCGooglePlacesWrapper.getInstance(android.app.Application.class);
    com.stepstone.feature.salaryplanner.data.places.wrapper.SCGooglePlacesWrapper sCGooglePlacesWrapper = new com.stepstone.feature.salaryplanner.data.places.wrapper.SCGooglePlacesWrapper(application);
    return sCGooglePlacesWrapper;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    // Creating in the root scope rather than the caller's scope keeps the single instance from
    // being tied to a shorter-lived child scope.
    return scope.getRootScope();
  }
}
