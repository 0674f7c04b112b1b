/*
 * Sets backgroundNotificationService on SCCancelAlertNotificationState by type lookup in the
 * scope. Direct field assignment needs that field to be non-private and in this package.
 */
package com.stepstone.feature.alerts.service.state.reset;

import com.stepstone.base.domain.service.BackgroundNotificationService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCancelAlertNotificationState__MemberInjector implements MemberInjector<SCCancelAlertNotificationState> {
  @Override public void inject(SCCancelAlertNotificationState target, Scope scope) {
    target.backgroundNotificationService = scope.getInstance(BackgroundNotificationService.class);
  }
}
