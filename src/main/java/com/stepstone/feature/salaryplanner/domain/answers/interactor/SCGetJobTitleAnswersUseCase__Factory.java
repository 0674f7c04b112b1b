/*
 * Creates the job title answers use case. It resolves four dependencies in the caller's scope (the
 * answers repository, thread executor, post-execution thread and Rx factory) and passes them to
 * the constructor. Every flag is false, so Toothpick keeps no instance and each injection point
 * receives its own use case object.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetJobTitleAnswersUseCase__Factory implements Factory<com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetJobTitleAnswersUseCase> {
  @Override
  public com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetJobTitleAnswersUseCase createInstance(Scope scope) {
    Scope scope_of_SCGetJobTitleAnswersUseCase = getTargetScope(scope);
    // The repository is requested by its core answers type, so the object received is whatever the
    // scope has bound to that type.
    com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository answersRepository  = scope_of_SCGetJobTitleAnswersUseCase.getInstance(com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository.class);
    di.ThreadExecutor threadExecutor  = scope_of_SCGetJobTitleAnswersUseCase.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread  = scope_of_SCGetJobTitleAnswersUseCase.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory  = scope_of_SCGetJobTitleAnswersUseCase.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // This uses the same four-argument constructor order as the sibling answers use cases.
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetJobTitleAnswersUseCase sCGetJobTitleAnswersUseCase = new com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetJobTitleAnswersUseCase(answersRepository, threadExecutor, postExecutionThread, rxFactory);
    return sCGetJobTitleAnswersUseCase;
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
