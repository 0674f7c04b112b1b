/*
 * Builds the skills answers use case. It looks up the answers repository, the thread executor, the
 * post-execution thread and the Rx factory in the scope it is given, then passes them to the
 * constructor. No singleton, releasable or scope flag is set, so every request produces a new
 * instance.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetSkillsAnswersUseCase__Factory implements Factory<com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetSkillsAnswersUseCase> {
  @Override
  public com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetSkillsAnswersUseCase createInstance(Scope scope) {
    // The target scope is the input scope, so lookups see the bindings of that scope and its
    // parents.
    Scope scope_of_SCGetSkillsAnswersUseCase = getTargetScope(scope);
    com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository answersRepository  = scope_of_SCGetSkillsAnswersUseCase.getInstance(com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository.class);
    di.ThreadExecutor threadExecutor  = scope_of_SCGetSkillsAnswersUseCase.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread  = scope_of_SCGetSkillsAnswersUseCase.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory  = scope_of_SCGetSkillsAnswersUseCase.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Keep this argument order in step with the constructor; the locals above are resolved in that
    // same order.
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetSkillsAnswersUseCase sCGetSkillsAnswersUseCase = new com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetSkillsAnswersUseCase(answersRepository, threadExecutor, postExecutionThread, rxFactory);
    return sCGetSkillsAnswersUseCase;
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
