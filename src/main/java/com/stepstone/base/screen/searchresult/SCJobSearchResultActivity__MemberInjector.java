/*
 * Fills the three injectable fields of a SCJobSearchResultActivity by looking each one up in the
 * given Toothpick scope by its declared class.
 */
package com.stepstone.base.screen.searchresult;

import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;

import app.contract.NotificationHelper;

import app.intents.HomeNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCJobSearchResultActivity__MemberInjector implements MemberInjector<SCJobSearchResultActivity> {
  @Override
  public void inject(SCJobSearchResultActivity target, Scope scope) {
    // Fields are written directly, so the activity must declare them with at least package access.
    target.applicationInitializerProxy = scope.getInstance(SCApplicationInitializerProxy.class);
    target.backgroundNotificationService = scope.getInstance(NotificationHelper.class);
    target.homeIntentFactory = scope.getInstance(HomeNavigator.class);
  }
}
