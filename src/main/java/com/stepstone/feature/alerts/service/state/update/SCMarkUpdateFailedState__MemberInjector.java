/*
 * Toothpick member injector that fetches SCAlertDatabaseTaskFactory from the scope and assigns it
 * to the state's package-private field.
 */
package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkUpdateFailedState__MemberInjector
  implements MemberInjector<SCMarkUpdateFailedState>
{
  @Override public void inject(SCMarkUpdateFailedState target, Scope scope)
  {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
