/*
 * Builds SCProfileQuestionnaireResponseUseCase for Toothpick. It resolves the thread executor,
 * post-execution thread, Rx factory, profile questionnaire repository and connection checker from
 * the requesting scope and passes them to the constructor in that order. All flags are false, so
 * no instance is cached and each request produces a separate use case that shares only what the
 * scope's own bindings share.
 */
package com.stepstone.feature.profile.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCProfileQuestionnaireResponseUseCase__Factory implements Factory<com.stepstone.feature.profile.domain.interactor.SCProfileQuestionnaireResponseUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.profile.domain.interactor.SCProfileQuestionnaireResponseUseCase createInstance(Scope scope) {
    // Lookups start at the requesting scope and move up through its parents, so a binding in a
    // child scope overrides one from the root.
    Scope parentScope = getTargetScope(scope) ;
    di.ThreadExecutor param0 = (di.ThreadExecutor) parentScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param1 = (di.PostExecutionThread) parentScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param2 = (com.stepstone.base.util.rx.SCRxFactory) parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.ProfileQuestionnaireRepository param3 = (repository.ProfileQuestionnaireRepository) parentScope.getInstance(repository.ProfileQuestionnaireRepository.class);
    com.stepstone.base.core.common.os.SCConnectionChecker param4 = (com.stepstone.base.core.common.os.SCConnectionChecker) parentScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    // These five arguments are positional, so their order here has to match the constructor's
    // parameter list.
    return new com.stepstone.feature.profile.domain.interactor.SCProfileQuestionnaireResponseUseCase(param0, param1, param2, param3, param4);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
