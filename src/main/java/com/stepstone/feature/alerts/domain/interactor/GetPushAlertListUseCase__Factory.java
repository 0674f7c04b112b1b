/*
 * Builds a GetPushAlertListUseCase by fetching its four dependencies from the scope it is asked
 * from and passing them to the constructor in the order that constructor declares. Every flag
 * method reports false, so no scope or singleton binding is claimed and each createInstance call
 * yields a new instance.
 */
package com.stepstone.feature.alerts.domain.interactor;

import app.emailalerts.SavedSearchSource;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPushAlertListUseCase__Factory implements Factory<GetPushAlertListUseCase> {
  @Override
  public GetPushAlertListUseCase createInstance(
      Scope scope) {
    // Lookups use whatever getTargetScope returns, which here is the caller's own scope, left
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    SavedSearchSource savedSearchSource = targetScope.getInstance(SavedSearchSource.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);

    GetPushAlertListUseCase getPushAlertListUseCase = new GetPushAlertListUseCase(savedSearchSource, threadExecutor, postExecutionThread, scRxFactory);

    return getPushAlertListUseCase;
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
  public boolean hasProvidesReleasableAnnotation() {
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
}
