/*
 * Builds SCProfileQuestionnaireFormUseCase for Toothpick from six dependencies resolved in the
 * requesting scope. These are the thread executor and post-execution thread, the Rx factory, the
 * profile questionnaire repository, a connection checker and an authentication-failure
 * interceptor. They are fetched in constructor order and passed straight through. With every flag
 * false and the requesting scope as target, each request gets a new use case.
 */
package com.stepstone.feature.profile.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCProfileQuestionnaireFormUseCase__Factory implements Factory<com.stepstone.feature.profile.domain.interactor.SCProfileQuestionnaireFormUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.profile.domain.interactor.SCProfileQuestionnaireFormUseCase createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope) ;
    // The thread executor, post-execution thread and Rx factory lead the argument list here, while
    // GetUserParsedCvUseCase takes the connection checker first.
    di.ThreadExecutor param0 = (di.ThreadExecutor) parentScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param1 = (di.PostExecutionThread) parentScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param2 = (com.stepstone.base.util.rx.SCRxFactory) parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.ProfileQuestionnaireRepository param3 = (repository.ProfileQuestionnaireRepository) parentScope.getInstance(repository.ProfileQuestionnaireRepository.class);
    com.stepstone.base.core.common.os.SCConnectionChecker param4 = (com.stepstone.base.core.common.os.SCConnectionChecker) parentScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    // The authentication-failure interceptor is the one dependency the response use case does not
    // take; otherwise both questionnaire use cases draw on the same bindings.
    com.stepstone.base.network.error.SCAuthenticationFailureInterceptor param5 = (com.stepstone.base.network.error.SCAuthenticationFailureInterceptor) parentScope.getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class);
    // The arguments are positional, so their order here has to match the constructor's parameter
    // list.
    return new com.stepstone.feature.profile.domain.interactor.SCProfileQuestionnaireFormUseCase(param0, param1, param2, param3, param4, param5);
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
