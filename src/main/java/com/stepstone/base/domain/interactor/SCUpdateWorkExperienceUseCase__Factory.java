/*
 * Builds SCUpdateWorkExperienceUseCase for Toothpick. It pulls the thread executor, post-execution
 * thread, Rx factory and work-experience repository from the given scope and passes them to the
 * constructor in that order. The scope is used unchanged, and every annotation query answers
 * false, so the factory declares no scope, singleton or releasable binding for the type.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import com.stepstone.base.domain.repository.UserWorkExperienceRepository;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateWorkExperienceUseCase__Factory implements Factory<SCUpdateWorkExperienceUseCase> {
  @Override
  public SCUpdateWorkExperienceUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so all four lookups run against the caller's own scope.
    scope = getTargetScope(scope);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    UserWorkExperienceRepository userWorkExperienceRepository = scope.getInstance(UserWorkExperienceRepository.class);
    return new SCUpdateWorkExperienceUseCase(threadExecutor, postExecutionThread, rxFactory, userWorkExperienceRepository);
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
  public boolean hasScopeAnnotation() {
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
}
