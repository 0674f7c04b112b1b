/*
 * Fills the three injected fields of SCRequestUpdateAlertState from a Toothpick scope, with one
 * getInstance lookup by type per field. Direct assignment works because those fields are
 * package-private and this class is in the same package.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestUpdateAlertState__MemberInjector implements MemberInjector<SCRequestUpdateAlertState> {
  /**
   * Each field is replaced with the scope's instance, whatever it held before.
   */
  @Override public void inject(SCRequestUpdateAlertState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
  }
}
