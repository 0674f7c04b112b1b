/*
 * Creates the store answers use case from the answers repository, thread executor, post-execution
 * thread and Rx factory resolved in the caller's scope. It takes the same repository type as the
 * other answers use cases here, so they share state only when the scope binds that type to one
 * instance. No flag is set, so each request makes a new use case.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCStoreAnswersUseCase__Factory implements Factory<com.stepstone.feature.salaryplanner.domain.answers.interactor.SCStoreAnswersUseCase> {
  @Override
  public com.stepstone.feature.salaryplanner.domain.answers.interactor.SCStoreAnswersUseCase createInstance(Scope scope) {
    // Resolution happens in the passed scope and its parents, not in the root scope.
    Scope scope_of_SCStoreAnswersUseCase = getTargetScope(scope);
    com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository answersRepository  = scope_of_SCStoreAnswersUseCase.getInstance(com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository.class);
    di.ThreadExecutor threadExecutor  = scope_of_SCStoreAnswersUseCase.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread  = scope_of_SCStoreAnswersUseCase.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory  = scope_of_SCStoreAnswersUseCase.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCStoreAnswersUseCase sCStoreAnswersUseCase = new com.stepstone.feature.salaryplanner.domain.answers.interactor.SCStoreAnswersUseCase(answersRepository, threadExecutor, postExecutionThread, rxFactory);
    return sCStoreAnswersUseCase;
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
