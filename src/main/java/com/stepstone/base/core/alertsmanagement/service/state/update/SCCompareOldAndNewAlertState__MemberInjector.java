/*
 * Sets the alert mapper on SCCompareOldAndNewAlertState from the scope; it is the only field this
 * injector fills.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCompareOldAndNewAlertState__MemberInjector implements MemberInjector<SCCompareOldAndNewAlertState> {
  @Override
  public void inject(SCCompareOldAndNewAlertState target, Scope scope) {
    target.alertMapper = scope.getInstance(com.stepstone.base.data.mapper.SCAlertMapper.class);
  }
}
