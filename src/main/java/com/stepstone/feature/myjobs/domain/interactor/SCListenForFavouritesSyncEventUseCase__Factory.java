/*
 * Builds the use case that listens for favourites sync events, for Toothpick. It resolves a thread
 * executor, a post-execution thread, the SCRxFactory and the FavouritesSyncEvents binding from the
 * requesting scope. It then passes them to the constructor in that order. Every annotation flag is
 * false, so each request yields a new listener use case rather than a shared one.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.contract.FavouritesSyncEvents;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListenForFavouritesSyncEventUseCase__Factory implements Factory<SCListenForFavouritesSyncEventUseCase> {

  @Override
  public SCListenForFavouritesSyncEventUseCase createInstance(Scope scope) {
    // Lookups use the caller's scope unchanged, so FavouritesSyncEvents must be reachable from
    // there.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory SCRxFactory = targetScope.getInstance(SCRxFactory.class);
    FavouritesSyncEvents favouritesSyncEvents = targetScope.getInstance(FavouritesSyncEvents.class);
    // The four arguments have distinct types, so a constructor reorder breaks the build instead of
    // swapping values.
    SCListenForFavouritesSyncEventUseCase SCListenForFavouritesSyncEventUseCase = new SCListenForFavouritesSyncEventUseCase(threadExecutor, postExecutionThread, SCRxFactory, favouritesSyncEvents);
    return SCListenForFavouritesSyncEventUseCase;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
