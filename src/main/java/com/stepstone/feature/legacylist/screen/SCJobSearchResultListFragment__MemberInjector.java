/*
 * Fills the dependency fields of SCJobSearchResultListFragment from a Toothpick scope. These cover
 * the listing loader, trackers, mappers, save and unsave use cases, navigation, app rating and
 * messaging helpers. The fields handled by SCFragment's injector are filled first, then each
 * remaining field is assigned by one lookup at a time. The factory in this package calls it right
 * after constructing the fragment, and the fragment's code can rely on these fields only after
 * that call.
 */
package com.stepstone.feature.legacylist.screen;

import android.app.Application;

import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.component.bottomnavigation.SCAlertsFragmentProvider;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.core.offerlist.presentation.adapter.OfferAdapterFactory;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCSaveListingObsoleteUseCase;
import com.stepstone.base.domain.interactor.SCUnsaveListingUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase;
import app.intents.FilterNavigator;
import com.stepstone.base.presentation.ArchiveApplicationFunctionalityDelegate;
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor;
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider;
import com.stepstone.base.screen.searchresult.fragment.list.navigator.SCJobSearchResultListNavigator;
import feature.FeatureResolver;
import app.data.repository.ConfigRepository;
import app.data.repository.ListingTracker;
import app.data.repository.SearchTracker;
import com.stepstone.base.domain.repository.PreferencesRepository;
import app.data.repository.ApplyCompleteTracker;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.analytics.command.event.SCResultsPageDisappeared;
import com.stepstone.base.util.hints.SCContextualHintsUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCJobSearchResultListFragment__MemberInjector implements MemberInjector<SCJobSearchResultListFragment> {
  /**
   * Covers the fields that SCFragment's injector sets up, so this class lists only the remaining
   * ones; the one instance is shared across every fragment this injector handles.
   */
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(SCJobSearchResultListFragment target, Scope scope) {
    // Running the base injection first means the inherited fields are already set if any lookup
    // below fails. A failure at any line leaves the fields above it assigned and those below it
    // unset.
    this.superMemberInjector.inject(target, scope);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.sessionUtil = scope.getInstance(SCSessionUtil.class);
    target.adapterFactory = scope.getInstance(OfferAdapterFactory.class);
    // Here and on the next line the field is filled by type, SearchTracker and ListingTracker
    // respectively, so the lookup depends on the class named in getInstance, not on the field's
    // name.
    target.pageViewTrackingRepository = scope.getInstance(SearchTracker.class);
    target.eventTrackingRepository = scope.getInstance(ListingTracker.class);
    target.criteriaLabelUtil = scope.getInstance(SCCriteriaLabelUtil.class);
    target.resultsPageDisappeared = scope.getInstance(SCResultsPageDisappeared.class);
    target.alertsFragmentProvider = scope.getInstance(SCAlertsFragmentProvider.class);
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
    target.emptyListViewComponentTextProvider = scope.getInstance(SCEmptyResultListViewComponentTextProvider.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
    target.filterSectionUtil = scope.getInstance(SCFilterSectionUtil.class);
    target.contextualHintsUtil = scope.getInstance(SCContextualHintsUtil.class);
    target.offerListLoaderExecutor = scope.getInstance(SCOfferListLoaderExecutor.class);
    target.appRatingInstructor = scope.getInstance(AppRatingInstructor.class);
    target.searchCriteriaMapper = scope.getInstance(SCSearchCriteriaMapper.class);
    target.jobSearchResultListNavigator = scope.getInstance(SCJobSearchResultListNavigator.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    // The Application comes from the same scope chain as every other lookup, so the scope passed
    // in must reach one where Application is bound.
    target.application = scope.getInstance(Application.class);
    target.recentSearchAlertFilterMapper = scope.getInstance(SCRecentSearchAlertFilterMapper.class);
    target.saveListingUseCase = scope.getInstance(SCSaveListingObsoleteUseCase.class);
    target.unsaveListingUseCase = scope.getInstance(SCUnsaveListingUseCase.class);
    target.getUpdateApplyStatusUseCase = scope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
    target.commonOnScreenMessage = scope.getInstance(SCCommonOnScreenMessage.class);
    target.archiveApplicationFunctionalityDelegate = scope.getInstance(ArchiveApplicationFunctionalityDelegate.class);
    // filtersIntentFactory is filled with a FilterNavigator, so any binding that replaces it must
    // still supply that class.
    target.filtersIntentFactory = scope.getInstance(FilterNavigator.class);
    target.emitEventSavedUseCase = scope.getInstance(UserEventEmitListingSavedUseCase.class);
    target.shouldShowPromptUseCase = scope.getInstance(ShouldShowAppRatingPromptUseCase.class);
    // ApplyCompleteTracker is resolved into recommendationsLocalRepository. A new field needs its
    // own assignment here, and it can go in any position, since no assignment in this method reads
    // another field.
    target.recommendationsLocalRepository = scope.getInstance(ApplyCompleteTracker.class);
  }
}
