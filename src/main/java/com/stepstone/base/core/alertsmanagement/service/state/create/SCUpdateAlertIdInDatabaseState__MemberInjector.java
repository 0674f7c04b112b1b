/*
 * Fills the three @Inject fields of SCUpdateAlertIdInDatabaseState from a Toothpick Scope by
 * declared type; onEnter and onSuccess need the task factory, the navigator and the scheduled
 * action to be present.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateAlertIdInDatabaseState__MemberInjector implements MemberInjector<SCUpdateAlertIdInDatabaseState> {
  @Override public void inject(SCUpdateAlertIdInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(app.contract.ScreenNavigator.class);
    target.notifyPushAlertUpdatedUseCase = scope.getInstance(schedule.ScheduleAction.class);
  }
}
