/*
 * Creates a DeletePushAlertUseCase from a JobAlertRepository, an AlertActionCallback and the
 * executor, post-execution thread and SCRxFactory found in the given scope. It mirrors the email
 * delete use case factory, except that its data source is the job alert repository. Each call
 * builds a new object, and no singleton, scope or releasable flag is set.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class DeletePushAlertUseCase__Factory
  implements Factory<com.stepstone.feature.alerts.domain.interactor.DeletePushAlertUseCase> {
  @Override
  public com.stepstone.feature.alerts.domain.interactor.DeletePushAlertUseCase createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The repository is the first constructor argument. Keep these lookups and the arguments
    // aligned with the constructor's parameter list when it changes.
    app.data.repository.JobAlertRepository parentRepository = parentScope.getInstance(app.data.repository.JobAlertRepository.class);
    app.emailalerts.AlertActionCallback parentActionCallback = parentScope.getInstance(app.emailalerts.AlertActionCallback.class);
    di.ThreadExecutor parentTaskExecutor = parentScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread parentPostExecutionThread = parentScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory parentRxFactory = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new com.stepstone.feature.alerts.domain.interactor.DeletePushAlertUseCase(parentRepository, parentActionCallback, parentTaskExecutor, parentPostExecutionThread, parentRxFactory);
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
