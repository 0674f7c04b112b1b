/*
 * Fills the three @Inject fields of SCCreateNewAlertState from a Toothpick Scope by declared type;
 * this must happen before onEnter reads preferences, the current time or the mapper.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateNewAlertState__MemberInjector implements MemberInjector<SCCreateNewAlertState> {
  @Override public void inject(SCCreateNewAlertState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(app.data.repository.PreferencesStorage.class);
    target.dateProvider = scope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    target.alertMapper = scope.getInstance(com.stepstone.base.data.mapper.SCAlertMapper.class);
  }
}
