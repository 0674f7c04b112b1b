/*
 * Builds a CreateEmailAlertUseCase for Toothpick by taking each of its six constructor arguments
 * from the scope that asks for it. getTargetScope returns that same scope and every annotation
 * flag is false, so each request creates a new instance and no scope keeps it.
 */
package com.stepstone.feature.alerts.domain.interactor.email;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateEmailAlertUseCase__Factory implements Factory<CreateEmailAlertUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public CreateEmailAlertUseCase createInstance(Scope scope) {
    // Lookups stay in the requesting scope, so bindings in that scope or in its parents supply the
    // arguments.
    scope = getTargetScope(scope);
    // Arguments are fetched in constructor order, left to right; if any getInstance call throws,
    // the error propagates and no use case is built.
    CreateEmailAlertUseCase param1 = new CreateEmailAlertUseCase(
        (di.ThreadExecutor) scope.getInstance(di.ThreadExecutor.class),
        (di.PostExecutionThread) scope.getInstance(di.PostExecutionThread.class),
        (com.stepstone.base.util.rx.SCRxFactory) scope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class),
        (app.emailalerts.EmailAlertCommands) scope.getInstance(app.emailalerts.EmailAlertCommands.class),
        (com.stepstone.base.util.SCSessionUtil) scope.getInstance(com.stepstone.base.util.SCSessionUtil.class),
        (com.stepstone.feature.alerts.domain.interactor.email.StoreEmailWhenNeededUseCase) scope.getInstance(com.stepstone.feature.alerts.domain.interactor.email.StoreEmailWhenNeededUseCase.class)
        );
    return (CreateEmailAlertUseCase) param1;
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
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
      return scope;
  }
}
