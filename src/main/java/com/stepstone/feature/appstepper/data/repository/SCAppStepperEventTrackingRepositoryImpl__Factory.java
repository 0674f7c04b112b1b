/*
 * Builds the app stepper event tracking repository from the tracker manager and the app stepper
 * event factory. Both are resolved in the root scope, whatever scope made the request, and are
 * passed to the constructor in that order. The flags mark the repository as a singleton with a
 * scope annotation, so Toothpick holds one instance in the root scope.
 */
package com.stepstone.feature.appstepper.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.appstepper.analytics.event.factory.SCAppStepperEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppStepperEventTrackingRepositoryImpl__Factory implements Factory<SCAppStepperEventTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAppStepperEventTrackingRepositoryImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    SCTrackerManager trackerManager = (SCTrackerManager) parentImpl;
    // Resolved second, after the tracker manager, to match the constructor's parameter order.
    parentImpl = scope.getInstance(com.stepstone.feature.appstepper.analytics.event.factory.SCAppStepperEventFactory.class);
    SCAppStepperEventFactory appStepperEventFactory = (SCAppStepperEventFactory) parentImpl;
    return new SCAppStepperEventTrackingRepositoryImpl(trackerManager, appStepperEventFactory
        );
  }

  /**
   * The root scope is both where the lookups in createInstance run and where the singleton
   * instance is kept.
   */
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
