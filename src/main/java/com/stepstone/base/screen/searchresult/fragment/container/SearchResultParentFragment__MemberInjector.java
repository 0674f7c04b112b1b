/*
 * Injects a SearchResultParentFragment in two steps. First, a SCFragment__MemberInjector fills the
 * fields the fragment inherits from SCFragment. Then thirteen fields declared on the fragment
 * itself are set. Each value is looked up in the same scope by its class.
 */
package com.stepstone.base.screen.searchresult.fragment.container;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl;
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.presentation.searchresult.SearchResultNavigator;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;

import app.data.repository.ListingTracker;
import app.data.repository.PreferencesStorage;

import app.intents.ListingNavigator;
import app.intents.NotificationsNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

import app.fragments.SearchResultsFragmentFactory;

public final class SearchResultParentFragment__MemberInjector implements MemberInjector<SearchResultParentFragment> {
  /**
   * One parent injector is held per instance of this injector and reused for every inject call. It
   * only handles the SCFragment part of the target.
   */
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(SearchResultParentFragment target, Scope scope) {
    // The superclass fields are filled before the subclass fields, and both come from the same
    // scope.
    superMemberInjector.inject(target, scope);
    // Each assignment below writes a fragment field directly, so those fields need at least
    // package access from this package.
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
    target.pageViewFactory = scope.getInstance(SCPageViewFactory.class);
    target.eventTrackingRepository = scope.getInstance(ListingTracker.class);
    target.markListingAsSeenUseCase = scope.getInstance(MarkListingAsSeenUseCase.class);
    target.appIndexingRepository = scope.getInstance(SCAppIndexingRepositoryImpl.class);
    target.getTopRecentSearchUseCase = scope.getInstance(GetTopRecentSearchUseCase.class);
    target.jobSearchResultListFragmentProvider = scope.getInstance(SearchResultsFragmentFactory.class);
    target.searchCriteriaMapper = scope.getInstance(SCSearchCriteriaMapper.class);
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.searchBarConfig = scope.getInstance(ResultListSearchBarConfig.class);
    // The field named searchIntentFactory receives the NotificationsNavigator binding, and the
    // next line's listingScreenIntentFactory receives ListingNavigator.
    target.searchIntentFactory = scope.getInstance(NotificationsNavigator.class);
    target.listingScreenIntentFactory = scope.getInstance(ListingNavigator.class);
    target.jobSearchResultNavigator = scope.getInstance(SearchResultNavigator.class);
  }
}
