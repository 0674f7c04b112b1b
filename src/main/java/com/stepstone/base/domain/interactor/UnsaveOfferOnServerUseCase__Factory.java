/*
 * Builds UnsaveOfferOnServerUseCase instances for Toothpick. It resolves seven dependencies (the
 * network request manager, the request factory, the listing model mapper, the feature flags, then
 * the thread executor, the post-execution thread and the Rx factory) and passes them to the
 * constructor in that order. All annotation flags are false, so every request yields a new,
 * uncached object in the requesting scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class UnsaveOfferOnServerUseCase__Factory implements Factory<UnsaveOfferOnServerUseCase> {
  /**
   * The three network and mapping collaborators and the feature flags come first, with the usual
   * threading trio last, matching the constructor's parameter order.
   */
  @Override
  public UnsaveOfferOnServerUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCNetworkRequestManager networkRequestManager = targetScope.getInstance(SCNetworkRequestManager.class);
    SCRequestFactory requestFactory = targetScope.getInstance(SCRequestFactory.class);
    SCListingModelMapper listingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new UnsaveOfferOnServerUseCase(networkRequestManager, requestFactory, listingModelMapper, featureFlags, threadExecutor, postExecutionThread, rxFactory);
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
   * Since this is false, a singleton that depends on this use case still receives its own instance
   * when it is built.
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returning the passed scope means that when a root-scoped consumer asks for this type, it is
   * built in the root.
   */
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}
