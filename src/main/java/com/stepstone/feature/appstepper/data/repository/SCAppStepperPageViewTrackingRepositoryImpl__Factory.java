/*
 * Builds the app stepper page view tracking repository from the tracker manager and the app
 * stepper page view factory. createInstance switches to the root scope before resolving both, so
 * bindings made only in child scopes are not used. The two are passed to the constructor in that
 * order, and the flags mark the result as a scoped singleton held once at the root.
 */
package com.stepstone.feature.appstepper.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.appstepper.analytics.pageview.factory.SCAppStepperPageViewFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppStepperPageViewTrackingRepositoryImpl__Factory implements Factory<SCAppStepperPageViewTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAppStepperPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    // Without this switch the lookups would run in the calling scope and could pick up child-scope
    // bindings.
    scope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    SCTrackerManager trackerManager = (SCTrackerManager) parentImpl;
    parentImpl = scope.getInstance(com.stepstone.feature.appstepper.analytics.pageview.factory.SCAppStepperPageViewFactory.class);
    SCAppStepperPageViewFactory appStepperPageViewFactory = (SCAppStepperPageViewFactory) parentImpl;
    return new SCAppStepperPageViewTrackingRepositoryImpl(trackerManager, appStepperPageViewFactory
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

  /**
   * True together with the root target scope means callers from any scope share one repository.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
