/*
 * Builds ErrorLabelCreator from an SCActivity and an SCResourcesRepository, both taken from the
 * scope it is requested in. Because it is unscoped, it returns a new creator for each request.
 */
package com.stepstone.base.presentation.profile;

import toothpick.Factory;
import toothpick.Scope;

public final class ErrorLabelCreator__Factory implements Factory<ErrorLabelCreator> {
  @Override
  @SuppressWarnings("unchecked")
  public ErrorLabelCreator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The target scope is the caller's own, so the injected activity is whichever SCActivity that
    // scope chain provides, and the creator is tied to that activity.
    com.stepstone.base.common.activity.SCActivity param1 = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.core.common.data.SCResourcesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    ErrorLabelCreator target = new ErrorLabelCreator(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
