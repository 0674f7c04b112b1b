/*
 * Sets the preferences repository, date provider and alert mapper of SCCreateNewAlertState, each
 * looked up in the given scope.
 */
package com.stepstone.feature.alerts.service.state.create;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.domain.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateNewAlertState__MemberInjector implements MemberInjector<SCCreateNewAlertState> {
  @Override public void inject(SCCreateNewAlertState target, Scope scope) {
    // The three assignments are independent, so their order does not change the result.
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.dateProvider = scope.getInstance(SCDateProvider.class);
    target.alertMapper = scope.getInstance(SCAlertMapper.class);
  }
}
