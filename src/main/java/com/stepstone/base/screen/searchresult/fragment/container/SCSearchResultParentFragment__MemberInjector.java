/*
 * Fills the @Inject fields of SCSearchResultParentFragment from a Toothpick scope. inject() first
 * runs the SCFragment injector so inherited fields are set. It then resolves each dependency of
 * the fragment by its class from the same scope and assigns it directly to the package-visible
 * field. The fragment reads these fields in onCreate and later, so injection must finish before
 * onCreate. Any type missing from the scope makes getInstance fail.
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

import app.intents.ListingNavigator;
import app.intents.NotificationsNavigator;

import app.fragments.SearchResultsFragmentFactory;

import app.data.repository.ListingTracker;
import com.stepstone.base.domain.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchResultParentFragment__MemberInjector implements MemberInjector<SCSearchResultParentFragment> {
  /**
   * Injector for the SCFragment superclass, created once per injector instance and reused for
   * every inject() call.
   */
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(SCSearchResultParentFragment target, Scope scope) {
    // Superclass fields are injected before this class's own fields, matching the class hierarchy.
    superMemberInjector.inject(target, scope);
    // Each field is resolved by its declared type from the given scope. searchIntentFactory is
    // looked up as NotificationsNavigator and listingScreenIntentFactory as ListingNavigator, so
    // the field names differ from the bound types.
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
    target.pageViewFactory = scope.getInstance(SCPageViewFactory.class);
    target.eventTrackingRepository = scope.getInstance(ListingTracker.class);
    target.markListingAsSeenUseCase = scope.getInstance(MarkListingAsSeenUseCase.class);
    target.appIndexingRepository = scope.getInstance(SCAppIndexingRepositoryImpl.class);
    target.getTopRecentSearchUseCase = scope.getInstance(GetTopRecentSearchUseCase.class);
    // The factory bound to SearchResultsFragmentFactory in this scope creates the child list
    // fragment in addResultListFragment.
    target.jobSearchResultListFragmentProvider = scope.getInstance(SearchResultsFragmentFactory.class);
    target.searchCriteriaMapper = scope.getInstance(SCSearchCriteriaMapper.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    // onActivityCreated reads this config to decide whether the toolbar is set up or hidden.
    target.searchBarConfig = scope.getInstance(ResultListSearchBarConfig.class);
    target.searchIntentFactory = scope.getInstance(NotificationsNavigator.class);
    target.listingScreenIntentFactory = scope.getInstance(ListingNavigator.class);
    target.jobSearchResultNavigator = scope.getInstance(SearchResultNavigator.class);
  }
}
