/*
 * Toothpick member injector that assigns the SCAlertDatabaseTaskFactory from the scope to the
 * state's alertDatabaseTaskFactory field.
 */
package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkUpdateSuccessfulState__MemberInjector
  implements MemberInjector<SCMarkUpdateSuccessfulState>
{
  @Override public void inject(SCMarkUpdateSuccessfulState target, Scope scope)
  {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
