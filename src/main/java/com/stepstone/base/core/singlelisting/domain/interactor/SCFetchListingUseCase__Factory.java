/*
 * Toothpick factory that builds a new SCFetchListingUseCase on each request, resolving eleven
 * collaborators from the requesting scope. These are the thread executor and post-execution
 * thread, the Rx factory, and the listing, remote listing, apply-status and preferences sources.
 * The rest are two listing mappers, the expiring-offer scheduler and the authentication failure
 * interceptor. Because the use case is unscoped, each caller gets its own instance, resolved
 * through whatever scope it passes in, including the listing presenter's activity scope.
 */
package com.stepstone.base.core.singlelisting.domain.interactor;

import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;
import di.PostExecutionThread;
import di.ThreadExecutor;
import app.data.repository.ApplyStatusRepository;
import app.data.repository.ListingRepository;
import app.data.repository.ListingRemoteSource;
import com.stepstone.base.domain.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCFetchListingUseCase__Factory implements Factory<SCFetchListingUseCase> {

  @Override
  @SuppressWarnings("unchecked")
  public SCFetchListingUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Arguments are passed by position in the constructor's parameter order. Adding or reordering
    // a constructor parameter means changing this call to match.
    SCFetchListingUseCase instance = new SCFetchListingUseCase(scope.getInstance(ThreadExecutor.class), scope.getInstance(PostExecutionThread.class), scope.getInstance(SCRxFactory.class), scope.getInstance(ListingRepository.class), scope.getInstance(ListingRemoteSource.class), scope.getInstance(ApplyStatusRepository.class), scope.getInstance(PreferencesRepository.class), scope.getInstance(SCListingMapper.class), scope.getInstance(SCListingModelMapper.class), scope.getInstance(SCExpiringOfferTaskScheduler.class), scope.getInstance(SCAuthenticationFailureInterceptor.class));
    return instance;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
