/*
 * Creates an SCRescheduleExpiringOfferAfterUpdateTask for Toothpick in two steps: the no-argument
 * constructor runs, then a member injector fills the task's injected fields from the requesting
 * scope. Every annotation flag is false, so each request gets its own task and no scope keeps one.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRescheduleExpiringOfferAfterUpdateTask__Factory implements Factory<SCRescheduleExpiringOfferAfterUpdateTask> {
  private MemberInjector<com.stepstone.base.util.scheduler.expiringoffer.SCRescheduleExpiringOfferAfterUpdateTask> memberInjector = new com.stepstone.base.util.scheduler.expiringoffer.SCRescheduleExpiringOfferAfterUpdateTask__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCRescheduleExpiringOfferAfterUpdateTask createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRescheduleExpiringOfferAfterUpdateTask target = new SCRescheduleExpiringOfferAfterUpdateTask();
    // Injection follows construction, so the task's constructor cannot rely on any injected field.
    memberInjector.inject(target, targetScope);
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
