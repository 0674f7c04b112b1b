/*
 * Creates the dynamic skills answers use case from the answers repository plus the thread
 * executor, post-execution thread and Rx factory found in the caller's scope. getTargetScope
 * returns the scope unchanged and no singleton flag is set, so a fresh use case is made per
 * injection. The repository inside it is shared with the other answers interactors only when the
 * scope binds it as one instance.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetDynamicSkillsAnswersUseCase__Factory implements Factory<com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetDynamicSkillsAnswersUseCase> {
  @Override
  public com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetDynamicSkillsAnswersUseCase createInstance(Scope scope) {
    // Resolving in the caller's scope lets a child scope override the repository for this use case
    // alone.
    Scope scope_of_SCGetDynamicSkillsAnswersUseCase = getTargetScope(scope);
    com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository answersRepository  = scope_of_SCGetDynamicSkillsAnswersUseCase.getInstance(com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository.class);
    di.ThreadExecutor threadExecutor  = scope_of_SCGetDynamicSkillsAnswersUseCase.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread  = scope_of_SCGetDynamicSkillsAnswersUseCase.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory  = scope_of_SCGetDynamicSkillsAnswersUseCase.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The argument order is repository, executor, post-execution thread, Rx factory.
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetDynamicSkillsAnswersUseCase sCGetDynamicSkillsAnswersUseCase = new com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetDynamicSkillsAnswersUseCase(answersRepository, threadExecutor, postExecutionThread, rxFactory);
    return sCGetDynamicSkillsAnswersUseCase;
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
