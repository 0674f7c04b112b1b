/*
 * Builds the app stepper event factory through Toothpick. createInstance first switches to the
 * root scope, then pulls the Application and the listing tracking params resolver from it, and
 * passes them to the constructor in that order. The flag methods report the type as a singleton
 * with a scope annotation, so Toothpick keeps a single shared instance in the root scope instead
 * of building one per request.
 */
package com.stepstone.feature.appstepper.analytics.event.factory;

import android.app.Application;

import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppStepperEventFactory__Factory implements Factory<SCAppStepperEventFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAppStepperEventFactory createInstance(Scope scope) {
    // Reassigning the parameter makes every lookup below ignore bindings that exist only in child
    // scopes.
    scope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = scope.getInstance(android.app.Application.class);
    Application application = (Application) parentImpl;
    parentImpl = scope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver.class);
    SCListingTrackingParamsResolver listingTrackingParamsResolver = (SCListingTrackingParamsResolver) parentImpl;
    return new SCAppStepperEventFactory(application, listingTrackingParamsResolver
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
