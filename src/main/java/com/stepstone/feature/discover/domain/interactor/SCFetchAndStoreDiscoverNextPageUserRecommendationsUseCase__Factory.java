/*
 * Builds SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase for the Toothpick injector.
 * createInstance resolves the same thirteen dependencies as the first-page factory, threading, Rx
 * factory, tracking, preference, user, job and API repositories and trackers, plus the two
 * authentication-failure helpers, and passes them in the same order to a new use case. Every flag
 * is false, so no instance is bound to a scope.
 */
package com.stepstone.feature.discover.domain.interactor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import di.ThreadExecutor;

import di.PostExecutionThread;

import app.data.repository.ApplyCompleteTracker;
import app.data.repository.AttractorApi;
import app.data.repository.AppliedJobsRepository;
import app.data.repository.SavedJobsRepository;
import app.data.repository.ListingTracker;
import app.data.repository.UserRepository;
import app.data.repository.NonFatalEventTrackingRepository;
import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase__Factory implements Factory<SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase> {
  @Override
  public SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase createInstance(Scope scope) {
    // Resolution starts in the scope that made the request, since getTargetScope returns it
    // unchanged; bindings it does not hold are taken from its parents.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    NonFatalEventTrackingRepository nonFatalEventTrackingRepository = targetScope.getInstance(NonFatalEventTrackingRepository.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    AttractorApi attractorApi = targetScope.getInstance(AttractorApi.class);
    ApplyCompleteTracker applyCompleteTracker = targetScope.getInstance(ApplyCompleteTracker.class);
    ListingTracker listingTracker = targetScope.getInstance(ListingTracker.class);
    SavedJobsRepository savedJobsRepository = targetScope.getInstance(SavedJobsRepository.class);
    AppliedJobsRepository appliedJobsRepository = targetScope.getInstance(AppliedJobsRepository.class);
    AuthenticationFailureSourceAppenderSingle sourceAppenderSingle = targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor failureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    // The thirteen values go to the constructor in its declared parameter order, matching the
    // order used by the first-page factory.
    return new SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase(threadExecutor, postExecutionThread, rxFactory, nonFatalEventTrackingRepository, preferencesStorage, userRepository, attractorApi, applyCompleteTracker, listingTracker, savedJobsRepository, appliedJobsRepository, sourceAppenderSingle, failureInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * None of the singleton, releasable or scope flags is set.
   */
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
