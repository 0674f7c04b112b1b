/*
 * Builds a TranslateListingIdUseCase for Toothpick from the thread executor, post-execution
 * thread, SCRxFactory and a ListingRemoteSource, all resolved from the requesting scope. With
 * every annotation flag false, each request constructs a new instance.
 */
package com.stepstone.base.core.singlelisting.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.ListingRemoteSource;

import toothpick.Factory;
import toothpick.Scope;

public final class TranslateListingIdUseCase__Factory implements Factory<TranslateListingIdUseCase> {

  @Override
  public TranslateListingIdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    // Fetched by the PostExecutionThread type, so the local variable name does not affect the
    // lookup.
    PostExecutionThread threadExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    ListingRemoteSource listingRemoteSource = targetScope.getInstance(ListingRemoteSource.class);
    // Four positional arguments in constructor order; the remote source is last and is the only
    // dependency that is not a threading or Rx helper.
    return new TranslateListingIdUseCase(threadExecutor, threadExecutionThread, rxFactory, listingRemoteSource);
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
