/*
 * Fills the injected fields of SCEditAlertActivity from a Toothpick scope. The
 * SCAbstractAlertActivity injector runs first to set inherited fields. Then SCEditAlertPageView
 * and SCDeleteAlertEvent are fetched by class from the same scope.
 */
package com.stepstone.feature.alerts.screen.edit;

import com.stepstone.base.util.analytics.command.event.SCDeleteAlertEvent;
import com.stepstone.base.util.analytics.command.pageview.SCEditAlertPageView;
import com.stepstone.feature.alerts.screen.SCAbstractAlertActivity;
import com.stepstone.feature.alerts.screen.SCAbstractAlertActivity__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEditAlertActivity__MemberInjector implements MemberInjector<SCEditAlertActivity> {
  private MemberInjector<SCAbstractAlertActivity> superMemberInjector = new SCAbstractAlertActivity__MemberInjector();

  @Override public void inject(SCEditAlertActivity target, Scope scope) {
    // Inherited fields are set before this class's own, all from one scope.
    superMemberInjector.inject(target, scope);
    target.editAlertPageView = (SCEditAlertPageView) scope.getInstance(com.stepstone.base.util.analytics.command.pageview.SCEditAlertPageView.class);
    target.deleteAlertEvent = (SCDeleteAlertEvent) scope.getInstance(com.stepstone.base.util.analytics.command.event.SCDeleteAlertEvent.class);
  }
}
