/*
 * Fills the injected fields of SCCreateAlertActivity from a Toothpick scope. The
 * SCAbstractAlertActivity injector runs first to set inherited fields. Then the
 * SCCreateAlertPageView and SCGoogleApiAvailability instances are looked up by class in the same
 * scope.
 */
package com.stepstone.feature.alerts.screen.create;

import com.stepstone.base.util.analytics.command.pageview.SCCreateAlertPageView;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.feature.alerts.screen.SCAbstractAlertActivity;
import com.stepstone.feature.alerts.screen.SCAbstractAlertActivity__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateAlertActivity__MemberInjector implements MemberInjector<SCCreateAlertActivity> {
  private MemberInjector<SCAbstractAlertActivity> superMemberInjector = new SCAbstractAlertActivity__MemberInjector();

  @Override public void inject(SCCreateAlertActivity target, Scope scope) {
    // Parent fields go first, so the whole class hierarchy is filled from one scope.
    superMemberInjector.inject(target, scope);
    target.createAlertPageView = (SCCreateAlertPageView) scope.getInstance(com.stepstone.base.util.analytics.command.pageview.SCCreateAlertPageView.class);
    target.googleApiAvailability = (SCGoogleApiAvailability) scope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
  }
}
