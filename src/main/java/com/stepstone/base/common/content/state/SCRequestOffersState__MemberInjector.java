/*
 * Sets each of the five injected fields of SCRequestOffersState from a Toothpick scope, resolving
 * each dependency by its class: the request manager, preferences, request factory, section handler
 * and criteria mapper.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCItemsSectionHandler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestOffersState__MemberInjector implements MemberInjector<SCRequestOffersState> {

  @Override public void inject(SCRequestOffersState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.itemsSectionHandler = scope.getInstance(SCItemsSectionHandler.class);
    target.searchCriteriaMapper = scope.getInstance(SCSearchCriteriaMapper.class);
  }
}
