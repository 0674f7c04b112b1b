/*
 * Builds a FetchListingUseCase for Toothpick, the largest constructor among these factories, with
 * eleven dependencies. It resolves the thread pair and SCRxFactory, then the listing repository
 * and remote source, the apply-status repository, preferences storage, and two mappers. It also
 * resolves an authentication-failure source appender and interceptor, and passes all eleven
 * positionally to the constructor. All lookups finish before construction, and every annotation
 * flag is false, so each request gets a new, uncached use case.
 */
package com.stepstone.base.core.singlelisting.domain.interactor;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.ListingRepository;
import app.data.repository.ListingRemoteSource;
import app.data.repository.ApplyStatusRepository;
import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchListingUseCase__Factory implements Factory<FetchListingUseCase> {

  @Override
  public FetchListingUseCase createInstance(Scope scope) {
    // A single target scope is used for all eleven lookups; getTargetScope simply returns the
    // requesting scope.
    Scope targetScope = getTargetScope(scope);
    // The executor, post-execution thread and Rx factory open the argument list here, as they do
    // in the other interactor factories in this package.
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // Both the listing repository and a separate remote source are injected, as two distinct
    // bindings.
    ListingRepository listingRepository = targetScope.getInstance(ListingRepository.class);
    ListingRemoteSource listingRemoteSource = targetScope.getInstance(ListingRemoteSource.class);
    ApplyStatusRepository applyStatusRepository = targetScope.getInstance(ApplyStatusRepository.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    ListingMapper listingMapper = targetScope.getInstance(ListingMapper.class);
    SCListingModelMapper listingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    // The two authentication-failure helpers are resolved last and passed as the final two
    // constructor arguments.
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppender = targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor authenticationSCFailureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    // Eleven positional arguments; ListingMapper and SCListingModelMapper are distinct types, but
    // their order relative to each other must still match the constructor.
    return new FetchListingUseCase(threadExecutor, postExecutionThread, rxFactory, listingRepository, listingRemoteSource, applyStatusRepository, preferencesStorage, listingMapper, listingModelMapper, authenticationFailureSourceAppender, authenticationSCFailureInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Not a singleton, so repeated injections do not share mapper or repository wiring through one
   * cached use case.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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
