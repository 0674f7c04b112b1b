/*
 * Toothpick member injector that fills the state's alertDatabaseTaskFactory with the instance the
 * scope provides.
 */
package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadAlertFromDatabaseState__MemberInjector
  implements MemberInjector<SCReadAlertFromDatabaseState>
{
  @Override public void inject(SCReadAlertFromDatabaseState target, Scope scope)
  {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
