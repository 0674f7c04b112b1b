/*
 * Sets the two injected fields of SCNotifyNewJobsSumChangedState, the database task factory and
 * then the event bus provider, each found by type in the scope. Both are written directly, so they
 * must stay non-private.
 */
package com.stepstone.feature.alerts.service.state.reset;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyNewJobsSumChangedState__MemberInjector implements MemberInjector<SCNotifyNewJobsSumChangedState> {
  @Override public void inject(SCNotifyNewJobsSumChangedState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}
