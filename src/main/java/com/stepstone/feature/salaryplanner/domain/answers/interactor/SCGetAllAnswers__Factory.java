/*
 * Creates the get-all-answers interactor from the answers repository, a thread executor, a
 * post-execution thread and an Rx factory, all resolved from the caller's scope. Every answers
 * interactor factory in this package takes these same four dependencies in the same order, so they
 * all read from whichever AnswersRepository the scope binds. No flag is set, so each injection
 * gets a new interactor.
 */
package com.stepstone.feature.salaryplanner.domain.answers.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetAllAnswers__Factory implements Factory<com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAllAnswers> {
  @Override
  public com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAllAnswers createInstance(Scope scope) {
    Scope scope_of_SCGetAllAnswers = getTargetScope(scope);
    com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository answersRepository  = scope_of_SCGetAllAnswers.getInstance(com.stepstone.feature.salaryplanner.core.answers.repository.AnswersRepository.class);
    // The two threading dependencies are separate bindings, so a scope can replace either one on
    // its own.
    di.ThreadExecutor threadExecutor  = scope_of_SCGetAllAnswers.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread  = scope_of_SCGetAllAnswers.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory  = scope_of_SCGetAllAnswers.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAllAnswers sCGetAllAnswers = new com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAllAnswers(answersRepository, threadExecutor, postExecutionThread, rxFactory);
    return sCGetAllAnswers;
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
