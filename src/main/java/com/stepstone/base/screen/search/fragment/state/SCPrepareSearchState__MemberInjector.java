/*
 * Toothpick member injector for SCPrepareSearchState, assigning its preferences storage,
 * soft-keyboard helper and criteria mapper from the given scope, each looked up by its class.
 */
package com.stepstone.base.screen.search.fragment.state;

import app.data.repository.PreferencesStorage;

import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPrepareSearchState__MemberInjector implements MemberInjector<SCPrepareSearchState> {

  @Override
  public void inject(SCPrepareSearchState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
    target.searchCriteriaMapper = scope.getInstance(SCSearchCriteriaMapper.class);

  }
}
