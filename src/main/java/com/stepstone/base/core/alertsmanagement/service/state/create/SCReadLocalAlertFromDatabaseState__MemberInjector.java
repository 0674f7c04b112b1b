/*
 * Fills the alert database task factory and alert mapper of SCReadLocalAlertFromDatabaseState from
 * the scope; fields are assigned directly, so neither can be private.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadLocalAlertFromDatabaseState__MemberInjector implements MemberInjector<SCReadLocalAlertFromDatabaseState> {
  @Override
  public void inject(SCReadLocalAlertFromDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
    target.alertMapper = scope.getInstance(com.stepstone.base.data.mapper.SCAlertMapper.class);
  }
}
