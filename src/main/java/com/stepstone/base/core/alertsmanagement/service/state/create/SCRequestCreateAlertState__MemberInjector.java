/*
 * Fills the five @Inject fields of SCRequestCreateAlertState from a Toothpick Scope by declared
 * type. All of them must be set before onEnter builds and sends the request, and the haptic and
 * broadcast helpers are used again later in the callbacks.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestCreateAlertState__MemberInjector implements MemberInjector<SCRequestCreateAlertState> {
  @Override public void inject(SCRequestCreateAlertState target, Scope scope) {
    target.requestManager = scope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    target.preferencesRepository = scope.getInstance(app.data.repository.PreferencesStorage.class);
    target.requestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    target.hapticFeedback = scope.getInstance(com.stepstone.base.util.HapticFeedback.class);
  }
}
