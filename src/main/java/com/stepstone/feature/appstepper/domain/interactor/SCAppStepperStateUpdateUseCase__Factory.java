/*
 * Builds the app stepper state update use case from five dependencies: a thread executor, a
 * post-execution thread, the Rx factory, the apply status repository and a date provider. Each is
 * resolved from the scope the request came in on and passed to the constructor in that order.
 * Every flag returns false, so the type is neither singleton nor scoped and Toothpick builds a new
 * use case for each request.
 */
package com.stepstone.feature.appstepper.domain.interactor;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.rx.SCRxFactory;
import di.PostExecutionThread;
import di.ThreadExecutor;
import app.data.repository.ApplyStatusRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppStepperStateUpdateUseCase__Factory implements Factory<SCAppStepperStateUpdateUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAppStepperStateUpdateUseCase createInstance(Scope scope) {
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
    return new SCAppStepperStateUpdateUseCase(threadExecutor, postExecutionThread, rxFactory, applyStatusRepository, scDateProvider
        );
  }

  /**
   * Returning the scope unchanged lets a child scope supply its own binding for any of the five
   * dependencies.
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
