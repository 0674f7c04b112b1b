/*
 * Fills the three @Inject fields of SCCreateAlertInDatabaseState from a Toothpick Scope, looking
 * each one up by its declared type; the fields are package-private so these direct assignments
 * compile.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateAlertInDatabaseState__MemberInjector implements MemberInjector<SCCreateAlertInDatabaseState> {
  @Override public void inject(SCCreateAlertInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(app.contract.ScreenNavigator.class);
    target.notifyPushAlertUpdatedUseCase = scope.getInstance(schedule.ScheduleAction.class);
  }
}
