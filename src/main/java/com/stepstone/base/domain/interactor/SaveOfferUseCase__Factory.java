/*
 * Assembles a SaveOfferUseCase from ten dependencies in the requesting scope. Four of them are
 * other use cases: saved-jobs notification scheduling, saving on the server, updating the local
 * database and web-view notifications. Resolving those types can in turn build further objects
 * through their own factories, such as SaveOfferOnServerUseCase__Factory, so one request may
 * construct several objects.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveOfferUseCase__Factory implements Factory<SaveOfferUseCase> {
  @Override
  public SaveOfferUseCase createInstance(toothpick.Scope scope) {
    // Arguments follow constructor order: the listing tracker, the four use cases, the
    // expiring-offer scheduler and the listing mapper, then the executor, post-execution thread
    // and Rx factory.
    com.stepstone.base.domain.interactor.SaveOfferUseCase target = new com.stepstone.base.domain.interactor.SaveOfferUseCase(getTargetScope(scope).getInstance(app.data.repository.ListingTracker.class), getTargetScope(scope).getInstance(com.stepstone.base.domain.interactor.ScheduleSavedJobsNotificationUseCase.class), getTargetScope(scope).getInstance(com.stepstone.base.domain.interactor.SaveOfferOnServerUseCase.class), getTargetScope(scope).getInstance(com.stepstone.base.domain.interactor.UpdateOfferInLocalDatabaseUseCase.class), getTargetScope(scope).getInstance(com.stepstone.basewebview.usecase.WebViewNotificationsUseCase.class), getTargetScope(scope).getInstance(com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler.class), getTargetScope(scope).getInstance(com.stepstone.base.data.mapper.ListingMapper.class), getTargetScope(scope).getInstance(di.ThreadExecutor.class), getTargetScope(scope).getInstance(di.PostExecutionThread.class), getTargetScope(scope).getInstance(com.stepstone.base.util.rx.SCRxFactory.class));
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
