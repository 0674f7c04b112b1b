/*
 * Assembles the discover view model by resolving sixteen collaborators, one after another, from
 * the requesting scope and handing them to its constructor. No scope or singleton flag is set, so
 * each request builds a fresh view model with fresh lookups. Whether the collaborators themselves
 * are shared depends on their own bindings, not on this factory.
 */
package com.stepstone.feature.discover.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDiscoverViewModel__Factory implements Factory<com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel> {

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel createInstance(Scope scope) {
    // Because getTargetScope returns its argument, lookups start at the scope that asked for the
    // view model and fall back to its parents.
    Scope targetScope = getTargetScope(scope);
    // If any of these types has no binding reachable from this scope, creation stops at that
    // lookup and no view model is built.
    com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase scfetchandstorediscoverfirstpageuserrecommendationsusecase = targetScope.getInstance(com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase.class);
    com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase scfetchandstorediscovernextpageuserrecommendationsusecase = targetScope.getInstance(com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase.class);
    com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase scgetpersistedinfoforoffersusecase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase.class);
    com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase sclistenforlogineventusecase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase scgetupdatedjobsidsusecase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase.class);
    com.stepstone.base.domain.interactor.GetSavedJobsIdsUseCase getsavedjobsidsusecase = targetScope.getInstance(com.stepstone.base.domain.interactor.GetSavedJobsIdsUseCase.class);
    com.stepstone.base.domain.interactor.SCReloadJobsUseCase screloadjobsusecase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCReloadJobsUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase scgetupdatedapplystatususecase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase.class);
    app.data.repository.ApplyCompleteTracker applycompletetracker = targetScope.getInstance(app.data.repository.ApplyCompleteTracker.class);
    app.listeners.FlagListener flaglistener = targetScope.getInstance(app.listeners.FlagListener.class);
    app.data.repository.ListingTracker listingtracker = targetScope.getInstance(app.data.repository.ListingTracker.class);
    app.listeners.DiscoverEventTrackingRepository discovereventtrackingrepository = targetScope.getInstance(app.listeners.DiscoverEventTrackingRepository.class);
    com.stepstone.base.presentation.OfferSavingActions offersavingactions = targetScope.getInstance(com.stepstone.base.presentation.OfferSavingActions.class);
    app.contract.FeatureFlags featureflags = targetScope.getInstance(app.contract.FeatureFlags.class);
    com.stepstone.base.util.SCSessionUtil scsessionutil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    app.refresh.Refreshable refreshable = targetScope.getInstance(app.refresh.Refreshable.class);
    // The sixteen arguments follow the constructor's parameter order, so adding or removing a
    // dependency there needs a matching lookup above.
    return new com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel(scfetchandstorediscoverfirstpageuserrecommendationsusecase, scfetchandstorediscovernextpageuserrecommendationsusecase, scgetpersistedinfoforoffersusecase, sclistenforlogineventusecase, scgetupdatedjobsidsusecase, getsavedjobsidsusecase, screloadjobsusecase, scgetupdatedapplystatususecase, applycompletetracker, flaglistener, listingtracker, discovereventtrackingrepository, offersavingactions, featureflags, scsessionutil, refreshable);
  }

  /**
   * Unscoped: the instance is created in whatever scope asks for it, not in a named ancestor
   * scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * With neither a scope nor a singleton flag, Toothpick keeps no reference, so two injections of
   * the view model yield two separate objects with separate state.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}
