/*
 * Builds SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase for the Toothpick injector.
 * createInstance fetches thirteen dependencies, namely the thread executor and post-execution
 * thread, an Rx factory, tracking, preference, user, job and API repositories and trackers, and
 * two authentication-failure helpers, from the target scope and passes them to a new use case. The
 * flags declare no scope or singleton annotation, so the factory ties no instance to any scope.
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

public final class SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase__Factory implements Factory<SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase> {
  @Override
  public SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so each lookup starts there and any binding
    // it lacks must come from a parent.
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
    // Arguments follow the constructor's parameter list: executor and post-execution thread first,
    // the two authentication-failure helpers last.
    return new SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase(threadExecutor, postExecutionThread, rxFactory, nonFatalEventTrackingRepository, preferencesStorage, userRepository, attractorApi, applyCompleteTracker, listingTracker, savedJobsRepository, appliedJobsRepository, sourceAppenderSingle, failureInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false: neither the class nor a provider is marked singleton, releasable or
   * scoped.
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
