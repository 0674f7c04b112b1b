/*
 * Injects SCReadFailedAlertsFromDatabaseState with the alert database task factory and the alert
 * mapper from the scope, writing both straight to its fields.
 */
package com.stepstone.base.core.alertsmanagement.service.state.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadFailedAlertsFromDatabaseState__MemberInjector implements MemberInjector<SCReadFailedAlertsFromDatabaseState> {
  @Override
  public void inject(SCReadFailedAlertsFromDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
    target.alertMapper = scope.getInstance(com.stepstone.base.data.mapper.SCAlertMapper.class);
  }
}
