/*
 * Toothpick factory that builds SCListingFragmentPresenter inside the nearest ActivityScope scope
 * and wires twenty-two collaborators into its constructor. These include the content-load trace,
 * preferences and device configuration, and the listing model mapper. They also cover stepper
 * state and tracking, and the search results and offers list views. The use cases fetch, save and
 * unsave listings, get updated saved-job and apply-status data, check applied-job changes, emit a
 * listing-saved event and decide on the app-rating prompt. The last group is the rating
 * instructor, on-screen messages, the feature resolver, session utilities and archive support. All
 * of these resolve from the activity scope, so view types such as SearchResultsView and
 * OffersListView must be bound there or in an ancestor.
 */
package com.stepstone.base.core.singlelisting.presentation.presenter;

import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.core.singlelisting.domain.interactor.SCFetchListingUseCase;
import com.stepstone.base.core.singlelisting.presentation.trace.SCListingContentLoadTrace;
import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase;
import com.stepstone.base.domain.interactor.SCSaveListingUseCase;
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.presentation.ArchiveApplicationFunctionalityDelegate;
import com.stepstone.base.presentation.OffersListView;
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor;
import com.stepstone.base.screen.listing.component.stepper.AppStepperStateComponentProvider;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.scope.ActivityScope;
import app.search.navigation.SearchScreenPresenter;
import app.search.navigation.SearchResultsView;
import com.stepstone.base.tracking.repository.AppStepperEventTrackingRepository;
import com.stepstone.base.data.repository.DeviceConfigurationRepository;
import com.stepstone.base.domain.repository.PreferencesRepository;
import feature.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCListingFragmentPresenter__Factory implements Factory<SCListingFragmentPresenter> {

  @Override
  public Scope getTargetScope(Scope scope) {
    // Moves resolution up to the activity scope, so the presenter and all its dependencies come
    // from there rather than from the requesting scope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  @SuppressWarnings("ALL")
  public SCListingFragmentPresenter createInstance(Scope scope) {
    // Reassigning scope first is what routes every getInstance call below through the activity
    // scope.
    scope = getTargetScope(scope);
    // There are twenty-two arguments in constructor order. SCFetchListingUseCase comes from its
    // own factory, which keeps the activity scope passed to it.
    SCListingFragmentPresenter instance = new SCListingFragmentPresenter(scope.getInstance(SCListingContentLoadTrace.class), scope.getInstance(PreferencesRepository.class), scope.getInstance(SCListingModelMapper.class), scope.getInstance(AppStepperStateComponentProvider.class), scope.getInstance(AppStepperEventTrackingRepository.class), scope.getInstance(SearchResultsView.class), scope.getInstance(SCFetchListingUseCase.class), scope.getInstance(SCGetUpdatedSavedJobUseCase.class), scope.getInstance(SCSaveListingUseCase.class), scope.getInstance(SCUnsaveOfferUseCase.class), scope.getInstance(SCGetUpdatedApplyStatusUseCase.class), scope.getInstance(CheckIfAppliedJobsChangedUseCase.class), scope.getInstance(UserEventEmitListingSavedUseCase.class), scope.getInstance(ShouldShowAppRatingPromptUseCase.class), scope.getInstance(SCCommonOnScreenMessage.class), scope.getInstance(FeatureResolver.class), scope.getInstance(DeviceConfigurationRepository.class), scope.getInstance(SearchScreenPresenter.class), scope.getInstance(AppRatingInstructor.class), scope.getInstance(SCSessionUtil.class), scope.getInstance(ArchiveApplicationFunctionalityDelegate.class), scope.getInstance(OffersListView.class));
    return instance;
  }

  /**
   * Only the scope flag is true: the presenter is tied to the activity scope but not flagged
   * singleton, unlike OfferAdapterFactory, which sets both flags.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
