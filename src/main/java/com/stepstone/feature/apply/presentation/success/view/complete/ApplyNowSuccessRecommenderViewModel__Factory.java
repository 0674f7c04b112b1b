/*
 * Creates ApplyNowSuccessRecommenderViewModel from six dependencies looked up directly in the
 * requesting scope. They are use cases for persisted offer info and updated apply status, a
 * listing tracker, offer-saving actions, a Refreshable and a ConfigRepository. All annotation
 * flags are false, so Toothpick caches nothing and each call returns a new view model.
 */
package com.stepstone.feature.apply.presentation.success.view.complete;

import app.data.repository.ConfigRepository;
import app.data.repository.ListingTracker;
import app.refresh.Refreshable;

import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.presentation.OfferSavingActions;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyNowSuccessRecommenderViewModel__Factory implements Factory<ApplyNowSuccessRecommenderViewModel> {
  @Override
  public ApplyNowSuccessRecommenderViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGetPersistedInfoForOffersUseCase scGetPersistedInfoForOffersUseCase = targetScope.getInstance(SCGetPersistedInfoForOffersUseCase.class);
    SCGetUpdatedApplyStatusUseCase scGetUpdatedApplyStatusUseCase = targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
    ListingTracker listingTracker = targetScope.getInstance(ListingTracker.class);
    OfferSavingActions offerSavingActions = targetScope.getInstance(OfferSavingActions.class);
    // Refreshable is requested by that type, so the object passed here is whatever the scope binds
    // to Refreshable.
    Refreshable refreshable = targetScope.getInstance(Refreshable.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    // Argument order mirrors the constructor; a lookup above that fails stops creation before the
    // constructor runs.
    return new ApplyNowSuccessRecommenderViewModel(
        scGetPersistedInfoForOffersUseCase,
        scGetUpdatedApplyStatusUseCase,
        listingTracker,
        offerSavingActions,
        refreshable,
        configRepository
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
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
}
