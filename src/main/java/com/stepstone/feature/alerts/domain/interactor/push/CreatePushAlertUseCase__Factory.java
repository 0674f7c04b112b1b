/*
 * Creates a CreatePushAlertUseCase for Toothpick, passing it a job alert repository, the two
 * thread abstractions and the Rx factory, each taken from the requesting scope. The target scope
 * is the one passed in and all flags are false, so Toothpick makes a new, uncached use case on
 * each request. The dependencies keep whatever lifetime their own bindings give them.
 */
package com.stepstone.feature.alerts.domain.interactor.push;

import toothpick.Factory;
import toothpick.Scope;

public final class CreatePushAlertUseCase__Factory implements Factory<CreatePushAlertUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public CreatePushAlertUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    CreatePushAlertUseCase param1 = new CreatePushAlertUseCase(
        (app.data.repository.JobAlertRepository) scope.getInstance(app.data.repository.JobAlertRepository.class),
        (di.ThreadExecutor) scope.getInstance(di.ThreadExecutor.class),
        (di.PostExecutionThread) scope.getInstance(di.PostExecutionThread.class),
        (com.stepstone.base.util.rx.SCRxFactory) scope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class)
        );
    return (CreatePushAlertUseCase) param1;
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
