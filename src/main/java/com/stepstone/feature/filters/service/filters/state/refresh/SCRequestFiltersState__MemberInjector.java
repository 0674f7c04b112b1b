/*
 * Toothpick MemberInjector that fills the four @Inject fields of SCRequestFiltersState from the
 * given scope. It assigns them directly, so those fields must stay non-private and in this
 * package.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCLocaleUtil;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestFiltersState__MemberInjector implements MemberInjector<SCRequestFiltersState> {
  @Override public void inject(SCRequestFiltersState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}
