/*
 * Builds SCGetGoodCoTokenUseCase from a ThreadExecutor, a PostExecutionThread, an SCRxFactory and
 * a ConfigProvider, the same set the strength card use case takes minus the URI helper. All four
 * come from the requesting scope. All annotation flags are false, so each request yields a
 * separate, unscoped use case.
 */
package com.stepstone.feature.goodco.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;
import di.PostExecutionThread;
import di.ThreadExecutor;
import com.stepstone.feature.goodco.domain.repository.ConfigProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetGoodCoTokenUseCase__Factory implements Factory<SCGetGoodCoTokenUseCase> {
  @Override
  public SCGetGoodCoTokenUseCase createInstance(Scope scope) {
    // Using the requesting scope as target means that a child scope's bindings for these four
    // types take precedence over its parents'.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(SCRxFactory.class);
    ConfigProvider configProvider = targetScope.getInstance(ConfigProvider.class);
    SCGetGoodCoTokenUseCase sCGetGoodCoTokenUseCase = new SCGetGoodCoTokenUseCase(threadExecutor, postExecutionThread, sCRxFactory, configProvider);
    return sCGetGoodCoTokenUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
