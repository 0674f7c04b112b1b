/*
 * Toothpick member injector for the cancel-notification state that sets the state's one injected
 * field from the given scope.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.domain.service.BackgroundNotificationService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCancelAlertNotificationState__MemberInjector implements MemberInjector<SCCancelAlertNotificationState> {
  @Override public void inject(SCCancelAlertNotificationState target, Scope scope) {
    // The field is package-private, so this class in the same package can assign it directly.
    target.backgroundNotificationService = scope.getInstance(BackgroundNotificationService.class);
  }
}
