/*
 * Sets the database task factory and alert mapper of SCReadLocalAlertFromDatabaseState from the
 * given scope.
 */
package com.stepstone.feature.alerts.service.state.create;

import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadLocalAlertFromDatabaseState__MemberInjector implements MemberInjector<SCReadLocalAlertFromDatabaseState> {
  @Override public void inject(SCReadLocalAlertFromDatabaseState target, Scope scope) {
    // Resolves to the root-scoped singleton, so this state shares the factory with the other
    // creation states.
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.alertMapper = scope.getInstance(SCAlertMapper.class);
  }
}
