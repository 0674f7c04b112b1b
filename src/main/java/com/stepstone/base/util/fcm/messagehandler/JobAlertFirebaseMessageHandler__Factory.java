/*
 * Creates JobAlertFirebaseMessageHandler in two phases. The constructor receives the alert
 * attributes provider resolved from the scope, then the member injector fills the remaining fields
 * from the same scope. All flags report false and the target scope is the requesting scope, so
 * this factory keeps no shared instance.
 */
package com.stepstone.base.util.fcm.messagehandler;

import com.stepstone.base.util.fcm.AlertAttributesProvider;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class JobAlertFirebaseMessageHandler__Factory implements Factory<JobAlertFirebaseMessageHandler> {
  private MemberInjector<JobAlertFirebaseMessageHandler> memberInjector = new JobAlertFirebaseMessageHandler__MemberInjector();

  @Override
  public JobAlertFirebaseMessageHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AlertAttributesProvider alertAttributesProvider = targetScope.getInstance(AlertAttributesProvider.class);
    JobAlertFirebaseMessageHandler jobAlertFirebaseMessageHandler = new JobAlertFirebaseMessageHandler(alertAttributesProvider);
    // Field injection needs the constructed object, so it must follow the constructor; the
    // injected fields are set only once this returns.
    memberInjector.inject(jobAlertFirebaseMessageHandler, targetScope);
    return jobAlertFirebaseMessageHandler;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
