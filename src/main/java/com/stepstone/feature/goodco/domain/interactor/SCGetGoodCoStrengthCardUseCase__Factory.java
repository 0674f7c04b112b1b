/*
 * Supplies SCGetGoodCoStrengthCardUseCase instances. It fetches a ThreadExecutor, a
 * PostExecutionThread, an SCRxFactory, a ConfigProvider and an SCUriUtil from the requesting scope
 * and hands them to the constructor in that positional order. No annotation flag is set, so a new
 * use case is built on each injection.
 */
package com.stepstone.feature.goodco.domain.interactor;

import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.rx.SCRxFactory;
import di.PostExecutionThread;
import di.ThreadExecutor;
import com.stepstone.feature.goodco.domain.repository.ConfigProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetGoodCoStrengthCardUseCase__Factory implements Factory<SCGetGoodCoStrengthCardUseCase> {
  @Override
  public SCGetGoodCoStrengthCardUseCase createInstance(Scope scope) {
    // Resolution happens in the caller's own scope. Any of the five dependencies that cannot be
    // resolved from there stops creation before the constructor runs.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(SCRxFactory.class);
    ConfigProvider configProvider = targetScope.getInstance(ConfigProvider.class);
    SCUriUtil sCUriUtil = targetScope.getInstance(SCUriUtil.class);
    // Argument order must match the constructor's parameter order: the two executors first, then
    // the Rx factory, the config provider and the URI helper.
    SCGetGoodCoStrengthCardUseCase sCGetGoodCoStrengthCardUseCase = new SCGetGoodCoStrengthCardUseCase(threadExecutor, postExecutionThread, sCRxFactory, configProvider, sCUriUtil);
    return sCGetGoodCoStrengthCardUseCase;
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
