/*
 * Toothpick member injector that looks up the database task factory and the alert mapper in the
 * given scope and assigns them straight to the state's fields. Those fields must stay non-private
 * for these assignments to compile.
 */
package com.stepstone.feature.alerts.service.state.sync;

import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadFailedAlertsFromDatabaseState__MemberInjector
  implements MemberInjector<SCReadFailedAlertsFromDatabaseState>
{
  @Override public void inject(SCReadFailedAlertsFromDatabaseState target, Scope scope)
  {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.alertMapper = scope.getInstance(SCAlertMapper.class);
  }
}
