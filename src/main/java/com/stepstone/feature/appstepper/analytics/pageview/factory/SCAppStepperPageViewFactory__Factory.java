/*
 * Creates the app stepper page view factory from the Application held in the root scope. Its flags
 * report the type as a singleton with a scope annotation, so one instance is kept at the root.
 */
package com.stepstone.feature.appstepper.analytics.pageview.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppStepperPageViewFactory__Factory implements Factory<SCAppStepperPageViewFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAppStepperPageViewFactory createInstance(Scope scope) {
    // Lookups go to the root scope, so an Application bound only in a child scope is never seen
    // here.
    scope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = scope.getInstance(android.app.Application.class);
    Application application = (Application) parentImpl;
    return new SCAppStepperPageViewFactory(application
        );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
