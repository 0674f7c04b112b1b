/*
 * Builds a DeleteEmailAlertUseCaseImpl from EmailAlertCommands, an AlertActionCallback and the
 * executor, post-execution thread and SCRxFactory held in the scope passed in. It depends on
 * EmailAlertCommands rather than the EmailAlertRepository used by the email alert workers. A new
 * instance is made on every call, since all flag methods return false.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteEmailAlertUseCaseImpl__Factory
  implements Factory<com.stepstone.feature.alerts.domain.interactor.DeleteEmailAlertUseCaseImpl> {
  @Override
  public com.stepstone.feature.alerts.domain.interactor.DeleteEmailAlertUseCaseImpl createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    app.emailalerts.EmailAlertCommands parentEmailAlertCommands = parentScope.getInstance(app.emailalerts.EmailAlertCommands.class);
    // The push alert delete factory requests the same AlertActionCallback type, so both delete
    // paths receive whatever the scope binds for it.
    app.emailalerts.AlertActionCallback parentActionCallback = parentScope.getInstance(app.emailalerts.AlertActionCallback.class);
    di.ThreadExecutor parentTaskExecutor = parentScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread parentPostExecutionThread = parentScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory parentRxFactory = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new com.stepstone.feature.alerts.domain.interactor.DeleteEmailAlertUseCaseImpl(parentEmailAlertCommands, parentActionCallback, parentTaskExecutor, parentPostExecutionThread, parentRxFactory);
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
