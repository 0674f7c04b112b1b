/*
 * Builds the use case that marks a single interview as deleted from four dependencies: a thread
 * executor, a post-execution thread, the Rx factory and the apply status repository. Unlike the
 * related interview use cases, it takes no date provider. Each dependency is resolved from the
 * requesting scope and passed to the constructor in that order, and every flag returns false, so
 * Toothpick creates a new instance on each request.
 */
package com.stepstone.feature.appstepper.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;
import di.PostExecutionThread;
import di.ThreadExecutor;
import app.data.repository.ApplyStatusRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMarkInterviewAsDeletedUseCase__Factory implements Factory<SCMarkInterviewAsDeletedUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCMarkInterviewAsDeletedUseCase createInstance(Scope scope) {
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
    return new SCMarkInterviewAsDeletedUseCase(threadExecutor, postExecutionThread, rxFactory, applyStatusRepository
        );
  }

  /**
   * The scope is kept as passed in, so lookups see child-scope bindings before falling back to
   * parents.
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
