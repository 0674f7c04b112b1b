/*
 * Builds the persist interview use case from a thread executor, a post-execution thread, the Rx
 * factory, the apply status repository and a date provider. Each is pulled from the scope the
 * request arrives on, not the root, and handed to the constructor in that order. Every flag
 * returns false, so the use case is neither a singleton nor scoped and a fresh one is made per
 * request.
 */
package com.stepstone.feature.appstepper.domain.interactor;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.rx.SCRxFactory;
import di.PostExecutionThread;
import di.ThreadExecutor;
import app.data.repository.ApplyStatusRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPersistInterviewUseCase__Factory implements Factory<SCPersistInterviewUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCPersistInterviewUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = scope.getInstance(di.ThreadExecutor.class);
    ThreadExecutor threadExecutor = (ThreadExecutor) parentImpl;
    parentImpl = scope.getInstance(di.PostExecutionThread.class);
    PostExecutionThread postExecutionThread = (PostExecutionThread) parentImpl;
    parentImpl = scope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SCRxFactory rxFactory = (SCRxFactory) parentImpl;
    parentImpl = scope.getInstance(app.data.repository.ApplyStatusRepository.class);
    ApplyStatusRepository applyStatusRepository = (ApplyStatusRepository) parentImpl;
    parentImpl = scope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    SCDateProvider scDateProvider = (SCDateProvider) parentImpl;
    return new SCPersistInterviewUseCase(threadExecutor, postExecutionThread, rxFactory, applyStatusRepository, scDateProvider
        );
  }

  /**
   * Returning the given scope keeps resolution local, so a child scope can override any of these
   * bindings.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * False, with no scope annotation either, means Toothpick never caches the result.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
