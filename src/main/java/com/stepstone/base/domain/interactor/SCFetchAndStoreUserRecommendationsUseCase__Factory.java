/*
 * Constructs an SCFetchAndStoreUserRecommendationsUseCase from ten dependencies resolved in a
 * Toothpick scope. Besides the threading pair and the Rx factory, it needs the AttractorApi, the
 * apply-complete tracker, non-fatal event tracking, the session utility, the user repository,
 * preferences storage and a listing tracker. All are fetched, then passed in one constructor call,
 * and a new instance is returned every time.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.PreferencesStorage;
import app.data.repository.ApplyCompleteTracker;
import app.data.repository.AttractorApi;
import app.data.repository.UserRepository;
import app.data.repository.ListingTracker;
import app.data.repository.NonFatalEventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchAndStoreUserRecommendationsUseCase__Factory implements Factory<SCFetchAndStoreUserRecommendationsUseCase> {
  @Override public SCFetchAndStoreUserRecommendationsUseCase createInstance(Scope scope) {
    // The target scope is the caller's scope itself, since getTargetScope does not redirect. An
    // exception from any of the ten lookups ends createInstance early.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    AttractorApi attractorApi = targetScope.getInstance(AttractorApi.class);
    ApplyCompleteTracker applyCompleteTracker = targetScope.getInstance(ApplyCompleteTracker.class);
    NonFatalEventTrackingRepository nonFatalEventTrackingRepository = targetScope.getInstance(NonFatalEventTrackingRepository.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    // The ListingTracker is stored as eventTrackingRepository and becomes the last constructor
    // argument, after preferencesStorage.
    ListingTracker eventTrackingRepository = targetScope.getInstance(ListingTracker.class);
    SCFetchAndStoreUserRecommendationsUseCase sCFetchAndStoreUserRecommendationsUseCase = new SCFetchAndStoreUserRecommendationsUseCase(threadExecutor, postExecutionThread, rxFactory, attractorApi, applyCompleteTracker, nonFatalEventTrackingRepository, sessionUtil, userRepository, preferencesStorage, eventTrackingRepository);
    return sCFetchAndStoreUserRecommendationsUseCase;
  }

  /**
   * Because every flag is false, the use case carries no singleton or scope marking, and nothing
   * here asks for it to be reused or released.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
