/*
 * Fills the four @Inject fields of SCRequestCreateAlertState by looking each dependency type up in
 * the given Toothpick scope. It writes the fields directly, so they must stay non-private and the
 * two classes must share a package; the order of the lookups does not matter.
 */
package com.stepstone.feature.alerts.service.state.create;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.domain.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestCreateAlertState__MemberInjector implements MemberInjector<SCRequestCreateAlertState> {
  @Override
  public void inject(final SCRequestCreateAlertState target, final Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}
