/*
 * Fills the dependency fields of a search fragment from a Toothpick scope. The parent class's
 * injector runs first, so its fields are set before the six fields declared for the search screen
 * are read from the same scope.
 */
package com.stepstone.base.screen.search.fragment;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.util.message.SCToastUtil;

import app.data.repository.PreferencesStorage;
import app.data.repository.ConfigRepository;
import app.data.repository.SearchTracker;

import app.contract.DeepLinkRouter;

import app.fragments.CountryListingNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SearchFragment__MemberInjector implements MemberInjector<SearchFragment> {
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override public void inject(SearchFragment target, Scope scope) {
    // This runs before the fragment's own fields are set, so a change that makes any of those
    // lookups depend on parent state still sees that state filled in.
    superMemberInjector.inject(target, scope);
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.deepLinkingUtil = scope.getInstance(DeepLinkRouter.class);
    target.toastUtil = scope.getInstance(SCToastUtil.class);
    target.pageViewTrackingRepository = scope.getInstance(SearchTracker.class);
    target.settingsFragmentProvider = scope.getInstance(CountryListingNavigator.class);
  }
}
