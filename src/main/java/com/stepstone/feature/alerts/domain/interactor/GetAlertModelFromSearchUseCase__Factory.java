/*
 * Creates a GetAlertModelFromSearchUseCase from a JobAlertRepository together with the executor,
 * post-execution thread and SCRxFactory resolved in the given Toothpick scope. getTargetScope
 * returns the scope passed in, so all four come from that scope. The false flags below mean a
 * fresh use case per call.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAlertModelFromSearchUseCase__Factory implements Factory<com.stepstone.feature.alerts.domain.interactor.GetAlertModelFromSearchUseCase> {
  @Override
  public com.stepstone.feature.alerts.domain.interactor.GetAlertModelFromSearchUseCase createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The repository is fetched first and passed first. The remaining three lookups supply the
    // threading and Rx pieces in constructor order, and a missing binding in any of them throws
    // before construction.
    app.data.repository.JobAlertRepository parentJobAlertRepository = parentScope.getInstance(app.data.repository.JobAlertRepository.class);
    di.ThreadExecutor parentTaskExecutor = parentScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread parentPostExecutionThread = parentScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory parentRxFactory = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new com.stepstone.feature.alerts.domain.interactor.GetAlertModelFromSearchUseCase(parentJobAlertRepository, parentTaskExecutor, parentPostExecutionThread, parentRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
