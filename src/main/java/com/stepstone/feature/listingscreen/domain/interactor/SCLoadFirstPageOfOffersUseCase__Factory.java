/*
 * Creates an SCLoadFirstPageOfOffersUseCase in whichever Toothpick scope asks for it. It resolves
 * a worker-thread executor, a post-execution thread, an Rx factory and an offer-list loader
 * wrapper, in constructor order. Every flag method returns false, so this factory asks for no
 * caching and no scope placement.
 */
package com.stepstone.feature.listingscreen.domain.interactor;

import com.stepstone.base.common.content.SCOfferListLoaderProxyWrapper;
import com.stepstone.base.util.rx.SCRxFactory;
import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoadFirstPageOfOffersUseCase__Factory implements Factory<SCLoadFirstPageOfOffersUseCase> {
  @Override
  public SCLoadFirstPageOfOffersUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so lookups start at the requesting scope and
    // fall back to its ancestors.
    scope = getTargetScope(scope);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory sCRxFactory = scope.getInstance(SCRxFactory.class);
    SCOfferListLoaderProxyWrapper sCOfferListLoaderProxyWrapper = scope.getInstance(SCOfferListLoaderProxyWrapper.class);
    return new SCLoadFirstPageOfOffersUseCase(threadExecutor, postExecutionThread, sCRxFactory, sCOfferListLoaderProxyWrapper);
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
    // False, so Toothpick keeps nothing from this factory and each request that reaches it builds
    // a new use case.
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
