/*
 * Creates the university institutes answers use case. It resolves the answers repository, thread
 * executor, post-execution thread and Rx factory from the caller's scope and passes them in that
 * order. All five annotation queries return false, so nothing is cached and each request yields a
 * separate use case. Dependencies are shared only as far as their own bindings make them so.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUniversityInstitutesAnswersUseCase__Factory implements Factory<com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetUniversityInstitutesAnswersUseCase> {
  @Override
  public com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetUniversityInstitutesAnswersUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so this factory never moves creation to the root scope
    // the way the places wrapper factory does.
    Scope scope_of_SCGetUniversityInstitutesAnswersUseCase = getTargetScope(scope);
    com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository answersRepository  = scope_of_SCGetUniversityInstitutesAnswersUseCase.getInstance(com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository.class);
    di.ThreadExecutor threadExecutor  = scope_of_SCGetUniversityInstitutesAnswersUseCase.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread  = scope_of_SCGetUniversityInstitutesAnswersUseCase.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory  = scope_of_SCGetUniversityInstitutesAnswersUseCase.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The constructor order matches the locals: repository, executor, post-execution thread, Rx
    // factory.
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetUniversityInstitutesAnswersUseCase sCGetUniversityInstitutesAnswersUseCase = new com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetUniversityInstitutesAnswersUseCase(answersRepository, threadExecutor, postExecutionThread, rxFactory);
    return sCGetUniversityInstitutesAnswersUseCase;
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
