/*
 * Builds the my-jobs presenter for Toothpick by fetching twenty-six collaborators from the
 * requesting scope and passing them to its constructor in a fixed order. The presenter is
 * unscoped, so every request yields a new one. All of its dependencies, including the screen view
 * and the refreshable, must be reachable from the scope where it is requested.
 */
package com.stepstone.feature.myjobs.presentation.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMyJobsPresenter__Factory implements Factory<SCMyJobsPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public SCMyJobsPresenter createInstance(Scope scope) {
    // This is the requesting scope itself, and lookups also reach its parent scopes.
    Scope targetScope = getTargetScope(scope);
    // Lookups run one after another in parameter order. Each getInstance fails when the scope
    // cannot provide the type, and then no presenter is built.
    com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsUseCase param1 = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsUseCase.class);
    com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase param2 = targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase.class);
    com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsUseCase param3 = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsUseCase.class);
    com.stepstone.feature.myjobs.domain.interactor.SCReloadSavedJobsUseCase param4 = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCReloadSavedJobsUseCase.class);
    com.stepstone.feature.myjobs.domain.interactor.SCReloadAppliedJobsUseCase param5 = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCReloadAppliedJobsUseCase.class);
    com.stepstone.feature.myjobs.domain.interactor.SCReloadViewedJobsUseCase param6 = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCReloadViewedJobsUseCase.class);
    com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase param7 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase.class);
    com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase param8 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase.class);
    com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase param9 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase.class);
    com.stepstone.feature.myjobs.domain.interactor.SCListenForFavouritesSyncEventUseCase param10 = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCListenForFavouritesSyncEventUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase param11 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase.class);
    com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase param12 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase param13 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase.class);
    com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase param14 = targetScope.getInstance(com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase.class);
    feature.FeatureResolver param15 = targetScope.getInstance(feature.FeatureResolver.class);
    com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsCountUseCase param16 = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsCountUseCase.class);
    com.stepstone.feature.myjobs.domain.interactor.SCGetAppliedJobsCountUseCase param17 = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCGetAppliedJobsCountUseCase.class);
    com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsCountUseCase param18 = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsCountUseCase.class);
    com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase param19 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase.class);
    // SCListingModelMapper is also requested by the saved-jobs navigator and screen configuration
    // factories; whether they share one instance depends on its binding.
    com.stepstone.base.presentation.OfferSavingActions param20 = targetScope.getInstance(com.stepstone.base.presentation.OfferSavingActions.class);
    com.stepstone.base.domain.model.mapper.SCListingModelMapper param21 = targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class);
    com.stepstone.base.util.HapticFeedback param22 = targetScope.getInstance(com.stepstone.base.util.HapticFeedback.class);
    com.stepstone.base.util.SCSessionUtil param23 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.feature.myjobs.domain.interactor.MembersAreaTrackingUseCase param24 = targetScope.getInstance(com.stepstone.feature.myjobs.domain.interactor.MembersAreaTrackingUseCase.class);
    // The screen view and the refreshable are ordinary scope lookups, so the scope creating the
    // presenter must have both bound, in itself or in a parent.
    app.base.screen.BaseScreenView param25 = targetScope.getInstance(app.base.screen.BaseScreenView.class);
    app.refresh.Refreshable param26 = targetScope.getInstance(app.refresh.Refreshable.class);
    // Arguments are positional, so param1 to param26 must stay in the constructor's order. Adding
    // a dependency means adding a new lookup and a new position here.
    SCMyJobsPresenter target = new SCMyJobsPresenter(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14, param15, param16, param17, param18, param19, param20, param21, param22, param23, param24, param25, param26);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // No scope annotation means the presenter is not cached, and each request constructs a new
    // one.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
