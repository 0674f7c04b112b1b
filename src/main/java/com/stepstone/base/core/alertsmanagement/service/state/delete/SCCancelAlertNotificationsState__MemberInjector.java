/*
 * Sets the single @Inject field of SCCancelAlertNotificationsState from the given Toothpick scope,
 * looked up by its declared type. The field is package-private, so this injector has to sit in the
 * same package.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import com.stepstone.base.domain.service.BackgroundNotificationService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCancelAlertNotificationsState__MemberInjector implements MemberInjector<SCCancelAlertNotificationsState> {
  @Override public void inject(SCCancelAlertNotificationsState target, Scope scope) {
    target.backgroundNotificationService = scope.getInstance(BackgroundNotificationService.class);
  }
}
