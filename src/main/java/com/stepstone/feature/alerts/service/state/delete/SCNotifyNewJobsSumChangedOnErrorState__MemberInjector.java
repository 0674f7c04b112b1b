/*
 * Sets the alert database task factory and event bus provider fields of
 * SCNotifyNewJobsSumChangedOnErrorState from the given Toothpick scope. Both are written directly,
 * so they must stay package-visible.
 */
package com.stepstone.feature.alerts.service.state.delete;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyNewJobsSumChangedOnErrorState__MemberInjector implements MemberInjector<SCNotifyNewJobsSumChangedOnErrorState> {
  @Override
  public void inject(final SCNotifyNewJobsSumChangedOnErrorState target, final Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}
