/*
 * Assigns the network request manager, preferences repository and request factory of
 * SCRequestUpdateAlertState from a Toothpick scope. Until this runs, the state cannot build or
 * send its request.
 */
package com.stepstone.feature.alerts.service.state.update;

import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestUpdateAlertState__MemberInjector implements MemberInjector<SCRequestUpdateAlertState> {
  @Override
  public void inject(SCRequestUpdateAlertState target, Scope scope) {
    // Each lookup is by class and is independent of the others.
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
  }
}
