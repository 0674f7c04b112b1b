/*
 * Creates SCUpdateExpiringOffersSchedulersAction for Toothpick. The no-argument constructor runs
 * first, then the member injector sets the action's expiringOfferTaskScheduler field from the
 * requesting scope. All annotation flags are false, so each request yields a new action and no
 * scope keeps one.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateExpiringOffersSchedulersAction__Factory implements Factory<SCUpdateExpiringOffersSchedulersAction> {
  private MemberInjector<com.stepstone.base.util.scheduler.expiringoffer.SCUpdateExpiringOffersSchedulersAction> memberInjector = new com.stepstone.base.util.scheduler.expiringoffer.SCUpdateExpiringOffersSchedulersAction__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCUpdateExpiringOffersSchedulersAction createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCUpdateExpiringOffersSchedulersAction target = new SCUpdateExpiringOffersSchedulersAction();
    // Injection runs only after construction, so the scheduler field is not yet set while the
    // constructor executes.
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
