/*
 * Produces SCCheckIfUserIsLoggedInUseCase for Toothpick from the thread executor, post-execution
 * thread, Rx factory and session utility. It takes no repository; the session utility fills that
 * last constructor slot. Everything is resolved from the requesting scope, and the all-false flags
 * mean each injection gets a freshly built, uncached instance.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCheckIfUserIsLoggedInUseCase__Factory implements Factory<SCCheckIfUserIsLoggedInUseCase> {
  @Override
  public SCCheckIfUserIsLoggedInUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // The session utility comes from the same scope as the threading dependencies, so both follow
    // that scope's bindings.
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    return new SCCheckIfUserIsLoggedInUseCase(threadExecutor, postExecutionThread, rxFactory, sessionUtil
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged, making it the only place lookups start from.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
