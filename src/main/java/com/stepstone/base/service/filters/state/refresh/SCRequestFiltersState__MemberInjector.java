/*
 * Toothpick member injector for SCRequestFiltersState. It resolves each of the four @Inject fields
 * by class from the given scope.
 */
package com.stepstone.base.service.filters.state.refresh;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCLocaleUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

import com.stepstone.base.domain.repository.PreferencesRepository;

public final class SCRequestFiltersState__MemberInjector implements MemberInjector<SCRequestFiltersState> {
  /**
   * This must run before onEnter, which dereferences requestFactory and requestManager.
   */
  @Override public void inject(SCRequestFiltersState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}
