/*
 * Creates a ScreeningQuestionsPreloadUseCase from the same four dependencies as the
 * screening-questions use case: post-execution thread, Rx factory, thread executor and repository.
 * All are taken from the scope passed in and given to the constructor in that order. With every
 * flag false, each createInstance call returns a new instance.
 */
package com.stepstone.questionnaire.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class ScreeningQuestionsPreloadUseCase__Factory implements Factory<ScreeningQuestionsPreloadUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public ScreeningQuestionsPreloadUseCase createInstance(Scope scope) {
    // The target scope is the given one, so all four lookups share it. A failing lookup stops the
    // sequence before the constructor is reached.
    Scope targetScope = getTargetScope(scope);
    di.PostExecutionThread postExecutionThread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    di.ThreadExecutor threadExecutor = targetScope.getInstance(di.ThreadExecutor.class);
    repository.ScreeningQuestionsRepository screeningQuestionsRepository = targetScope.getInstance(repository.ScreeningQuestionsRepository.class);
    return new ScreeningQuestionsPreloadUseCase(postExecutionThread, rxFactory, threadExecutor, screeningQuestionsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope lets a child scope substitute its own repository or executors
    // for this use case.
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
