/*
 * Creates an SCLoadNextPageOfOffersUseCase in the requesting Toothpick scope. It uses the same
 * four dependencies, in the same order, as the first-page use case factory. With every flag false,
 * nothing is cached or pinned to a particular scope.
 */
package com.stepstone.feature.listingscreen.domain.interactor;

import com.stepstone.base.common.content.SCOfferListLoaderProxyWrapper;
import com.stepstone.base.util.rx.SCRxFactory;
import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoadNextPageOfOffersUseCase__Factory implements Factory<SCLoadNextPageOfOffersUseCase> {
  @Override
  public SCLoadNextPageOfOffersUseCase createInstance(Scope scope) {
    // No redirection happens, so dependencies resolve from the caller's scope chain, exactly as
    // they do for the first-page use case.
    scope = getTargetScope(scope);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory sCRxFactory = scope.getInstance(SCRxFactory.class);
    SCOfferListLoaderProxyWrapper sCOfferListLoaderProxyWrapper = scope.getInstance(SCOfferListLoaderProxyWrapper.class);
    return new SCLoadNextPageOfOffersUseCase(threadExecutor, postExecutionThread, sCRxFactory, sCOfferListLoaderProxyWrapper);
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
  public boolean hasSingletonAnnotation() {
    // Not a singleton, so each injection gets its own instance, separate from any other next-page
    // use case.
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
