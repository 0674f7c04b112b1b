/*
 * Builds an SCFetchAndStoreListingRecommendationsUseCase from eleven dependencies taken out of one
 * Toothpick scope. These are the threading pair, the Rx factory, the AttractorApi, the
 * apply-complete and listing trackers, non-fatal event tracking, applied jobs, feature flags and
 * two authentication-failure helpers. Each createInstance call resolves them all anew and
 * constructs a new object. Nothing is cached, since every annotation flag returns false.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.AttractorApi;
import app.data.repository.ApplyCompleteTracker;
import app.data.repository.NonFatalEventTrackingRepository;
import app.data.repository.AppliedJobsRepository;
import app.data.repository.ListingTracker;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchAndStoreListingRecommendationsUseCase__Factory implements Factory<SCFetchAndStoreListingRecommendationsUseCase> {
  @Override public SCFetchAndStoreListingRecommendationsUseCase createInstance(Scope scope) {
    // getTargetScope returns the incoming scope, so all eleven lookups run against the requesting
    // scope. They run in the order written, and the first one that throws aborts the rest.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    AttractorApi attractorApi = targetScope.getInstance(AttractorApi.class);
    ApplyCompleteTracker applyCompleteTracker = targetScope.getInstance(ApplyCompleteTracker.class);
    NonFatalEventTrackingRepository nonFatalEventTrackingRepository = targetScope.getInstance(NonFatalEventTrackingRepository.class);
    AppliedJobsRepository appliedJobsRepository = targetScope.getInstance(AppliedJobsRepository.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // The ListingTracker is held in a local named eventTrackingRepository. It is passed ninth,
    // right after featureFlags.
    ListingTracker eventTrackingRepository = targetScope.getInstance(ListingTracker.class);
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppenderSingle = targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor authenticationFailureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    // Arguments follow the constructor's parameter order: the threading and Rx trio first, then
    // the data and tracking sources, and the two authentication-failure objects last. Constructor
    // arguments are positional, so this list must change whenever that signature does.
    SCFetchAndStoreListingRecommendationsUseCase sCFetchAndStoreListingRecommendationsUseCase = new SCFetchAndStoreListingRecommendationsUseCase(threadExecutor, postExecutionThread, rxFactory, attractorApi, applyCompleteTracker, nonFatalEventTrackingRepository, appliedJobsRepository, featureFlags, eventTrackingRepository, authenticationFailureSourceAppenderSingle, authenticationFailureInterceptor);
    return sCFetchAndStoreListingRecommendationsUseCase;
  }

  /**
   * A false value from each flag means the use case is not treated as a singleton, scoped or
   * releasable. The caller gets a fresh instance every time.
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
