/*
 * Builds the use case that marks all interviews as deleted and steps back. It resolves a thread
 * executor, a post-execution thread, the Rx factory, the apply status repository and a date
 * provider from the requesting scope, then passes them to the constructor in that order. Every
 * flag returns false, so nothing is cached and each request gets a fresh use case built from
 * whatever the current scope binds.
 */
package com.stepstone.feature.appstepper.domain.interactor;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.rx.SCRxFactory;
import di.PostExecutionThread;
import di.ThreadExecutor;
import app.data.repository.ApplyStatusRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMarkAllInterviewsAsDeletedAndStepBackUseCase__Factory implements Factory<SCMarkAllInterviewsAsDeletedAndStepBackUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCMarkAllInterviewsAsDeletedAndStepBackUseCase createInstance(Scope scope) {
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
    return new SCMarkAllInterviewsAsDeletedAndStepBackUseCase(threadExecutor, postExecutionThread, rxFactory, applyStatusRepository, scDateProvider
        );
  }

  /**
   * Unlike the root-scoped factories, this keeps lookups in the calling scope, so child-scope
   * bindings take precedence.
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
   * False here, with the scope flag also false, means no instance is reused between requests.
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
