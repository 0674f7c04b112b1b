package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCScheduleExpiringFavouritesOfferNotificationsUseCase__Factory implements Factory<SCScheduleExpiringFavouritesOfferNotificationsUseCase> {
  @Override
  public SCScheduleExpiringFavouritesOfferNotificationsUseCase createInstance(toothpick.Scope scope) {
    com.stepstone.base.domain.interactor.SCScheduleExpiringFavouritesOfferNotificationsUseCase target = new com.stepstone.base.domain.interactor.SCScheduleExpiringFavouritesOfferNotificationsUseCase(getTargetScope(scope).getInstance(di.ThreadExecutor.class), getTargetScope(scope).getInstance(di.PostExecutionThread.class), getTargetScope(scope).getInstance(com.stepstone.base.util.rx.SCRxFactory.class), getTargetScope(scope).getInstance(app.data.repository.SavedJobsRepository.class));
    return target;
  }

  @Override
  public Scope getTargetScope(toothpick.Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
