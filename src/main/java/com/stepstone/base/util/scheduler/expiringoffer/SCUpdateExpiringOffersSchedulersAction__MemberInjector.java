/*
 * Sets the action's expiringOfferTaskScheduler field from the given scope. The action's factory
 * calls this right after constructing the action.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateExpiringOffersSchedulersAction__MemberInjector implements MemberInjector<SCUpdateExpiringOffersSchedulersAction> {
  @Override
  public void inject(SCUpdateExpiringOffersSchedulersAction target, Scope scope) {
    target.expiringOfferTaskScheduler = scope.getInstance(com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler.class);
  }
}
