/*
 * Assigns the state's alertDatabaseTaskFactory from the given scope. Because the field is set
 * directly rather than through a setter, it must stay package-visible.
 */
package com.stepstone.base.screen.search.activity.state;

import com.stepstone.base.service.alert.db.factory.SCLegacyAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadNewJobsForAlertsCountFromDatabaseState__MemberInjector implements MemberInjector<SCLoadNewJobsForAlertsCountFromDatabaseState> {
  @Override
  public void inject(SCLoadNewJobsForAlertsCountFromDatabaseState target,
      Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCLegacyAlertDatabaseTaskFactory.class);
  }
}
