/*
 * Supplies SCCreateEducationUseCase objects to Toothpick. createInstance takes a thread executor,
 * a post-execution thread, an SCRxFactory and an EducationRepository from the caller's scope and
 * passes them, in that order, to the constructor. All five flags are false, so no call marks the
 * result as scoped, singleton or releasable, and each call builds a new use case.
 */
package com.stepstone.base.domain.interactor;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

import com.stepstone.base.domain.repository.EducationRepository;

public final class SCCreateEducationUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCCreateEducationUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCCreateEducationUseCase createInstance(Scope scope) {
    // Because getTargetScope returns the same scope, all four lookups resolve against the
    // requester.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    EducationRepository educationRepository = targetScope.getInstance(EducationRepository.class);
    // The argument order must match the constructor; if a lookup above fails, this point is never
    // reached.
    return new com.stepstone.base.domain.interactor.SCCreateEducationUseCase(threadExecutor, postExecutionThread, sCRxFactory, educationRepository);
  }
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
