/*
 * Fills both injected fields of SCNotifyNewJobsSumChangedOnSuccessState, the alert database task
 * factory and the event bus provider, by asking the given scope for an instance of each type.
 */
package com.stepstone.feature.alerts.service.state.delete;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyNewJobsSumChangedOnSuccessState__MemberInjector implements MemberInjector<SCNotifyNewJobsSumChangedOnSuccessState> {
  @Override 
  public void inject(SCNotifyNewJobsSumChangedOnSuccessState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}
