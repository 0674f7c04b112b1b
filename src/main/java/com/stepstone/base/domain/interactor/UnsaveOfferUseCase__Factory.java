/*
 * Creates the UnsaveOfferUseCase for Toothpick. It gathers a ListingTracker, two other use cases
 * (UnsaveOfferOnServerUseCase and UpdateOfferInLocalDatabaseUseCase), a
 * WebViewNotificationsUseCase, an SCExpiringOfferTaskScheduler, a ListingMapper and the threading
 * and Rx helpers. Unlike its neighbours, this factory reports both singleton and scope annotations
 * and targets the root scope, so Toothpick builds one instance there and reuses it.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.ListingTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class UnsaveOfferUseCase__Factory implements Factory<UnsaveOfferUseCase> {
  /**
   * All nine lookups run against the root scope, so every dependency must be bound at root level.
   * The two nested use cases are built there by their own unscoped factories, and because this
   * object is cached they are created only once for it.
   */
  @Override
  public UnsaveOfferUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ListingTracker listingTracker = targetScope.getInstance(ListingTracker.class);
    UnsaveOfferOnServerUseCase unsaveOfferOnServerUseCase = targetScope.getInstance(UnsaveOfferOnServerUseCase.class);
    UpdateOfferInLocalDatabaseUseCase updateOfferInLocalDatabaseUseCase = targetScope.getInstance(UpdateOfferInLocalDatabaseUseCase.class);
    WebViewNotificationsUseCase webViewNotificationsUseCase = targetScope.getInstance(WebViewNotificationsUseCase.class);
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler = targetScope.getInstance(SCExpiringOfferTaskScheduler.class);
    ListingMapper listingMapper = targetScope.getInstance(ListingMapper.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new UnsaveOfferUseCase(listingTracker, unsaveOfferOnServerUseCase, updateOfferInLocalDatabaseUseCase, webViewNotificationsUseCase, expiringOfferTaskScheduler, listingMapper, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * True makes Toothpick keep the first instance in the target scope and hand it back on later
   * requests.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * Moving creation to the root lets every child scope share the same instance and keeps it alive
   * as long as the root scope.
   */
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope.getRootScope();
  }
}
