/*
 * Sets the background notification service field of SCCancelAlertNotificationsState from the given
 * Toothpick scope by direct assignment, so that field must stay package-visible.
 */
package com.stepstone.feature.alerts.service.state.delete;

import com.stepstone.base.domain.service.BackgroundNotificationService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCancelAlertNotificationsState__MemberInjector implements MemberInjector<SCCancelAlertNotificationsState> {
  @Override
  public void inject(final SCCancelAlertNotificationsState target, final Scope scope) {
    target.backgroundNotificationService = scope.getInstance(BackgroundNotificationService.class);
  }
}
