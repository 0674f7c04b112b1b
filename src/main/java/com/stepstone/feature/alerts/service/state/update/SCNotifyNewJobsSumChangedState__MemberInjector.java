/*
 * Toothpick member injector that looks up SCAlertDatabaseTaskFactory and SCEventBusProvider in the
 * scope and writes each into the matching field of the state.
 */
package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyNewJobsSumChangedState__MemberInjector
  implements MemberInjector<SCNotifyNewJobsSumChangedState>
{
  @Override public void inject(SCNotifyNewJobsSumChangedState target, Scope scope)
  {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}
