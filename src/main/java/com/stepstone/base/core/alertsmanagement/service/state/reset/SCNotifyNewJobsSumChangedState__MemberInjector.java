/*
 * Injects SCNotifyNewJobsSumChangedState with the alert database task factory and the event bus
 * provider, both taken from the scope passed to inject and set directly on its fields.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyNewJobsSumChangedState__MemberInjector implements MemberInjector<SCNotifyNewJobsSumChangedState> {
  @Override
  public void inject(SCNotifyNewJobsSumChangedState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
    target.eventBusProvider = scope.getInstance(com.stepstone.base.common.event.SCEventBusProvider.class);
  }
}
