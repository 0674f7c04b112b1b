/*
 * Creates the answers-by-type use case with the answers repository, thread executor,
 * post-execution thread and Rx factory from the given scope. The singleton, scope and releasable
 * flags are all false, so every request builds a new use case.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetAnswersByTypeUseCase__Factory implements Factory<com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase> {
  @Override
  public com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase createInstance(Scope scope) {
    Scope scope_of_SCGetAnswersByTypeUseCase = getTargetScope(scope);
    com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository answersRepository  = scope_of_SCGetAnswersByTypeUseCase.getInstance(com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository.class);
    di.ThreadExecutor threadExecutor  = scope_of_SCGetAnswersByTypeUseCase.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread  = scope_of_SCGetAnswersByTypeUseCase.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory  = scope_of_SCGetAnswersByTypeUseCase.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The class takes a type parameter and is built with the diamond operator. The local and the
    // return type are raw, so callers get no compile-time type argument from this factory. The
    // four dependencies go in the same order as in the other answers interactors.
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase sCGetAnswersByTypeUseCase = new com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase<>(answersRepository, threadExecutor, postExecutionThread, rxFactory);
    return sCGetAnswersByTypeUseCase;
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
