/*
 * Toothpick factory that builds EmailAlertCreateInterceptor from a NotifyAlertCreatedUseCase and
 * an EmailAlertTracker, both resolved from the requesting scope. The interceptor is unscoped, so
 * each request creates a new one.
 */
package com.stepstone.feature.alerts.data.workmanager;

import toothpick.Factory;
import toothpick.Scope;

public final class EmailAlertCreateInterceptor__Factory implements Factory<EmailAlertCreateInterceptor> {
  @Override
  @SuppressWarnings("unchecked")
  public EmailAlertCreateInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.alerts.domain.interactor.email.NotifyAlertCreatedUseCase param1 = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.email.NotifyAlertCreatedUseCase.class);
    // EmailAlertTracker is also unscoped and in turn builds a new AlertTrackingEventFactory, so
    // one interceptor request creates that whole chain afresh.
    com.stepstone.feature.alerts.data.analytics.repository.EmailAlertTracker param2 = targetScope.getInstance(com.stepstone.feature.alerts.data.analytics.repository.EmailAlertTracker.class);
    EmailAlertCreateInterceptor target = new EmailAlertCreateInterceptor(param1, param2);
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
