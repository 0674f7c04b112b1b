/*
 * Toothpick member injector that sets the state's alertMapper to the SCAlertMapper found in the
 * given scope.
 */
package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.base.data.mapper.SCAlertMapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCompareOldAndNewAlertState__MemberInjector
  implements MemberInjector<SCCompareOldAndNewAlertState>
{
  @Override public void inject(SCCompareOldAndNewAlertState target, Scope scope)
  {
    target.alertMapper = scope.getInstance(SCAlertMapper.class);
  }
}
