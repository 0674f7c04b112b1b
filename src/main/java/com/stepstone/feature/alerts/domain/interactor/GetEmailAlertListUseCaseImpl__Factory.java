/*
 * Creates a GetEmailAlertListUseCaseImpl from the EmailAlertRepository plus the executor,
 * post-execution thread and SCRxFactory resolved in the scope given to createInstance. It reads
 * through the same repository type the email alert workers use. The flags all return false, so a
 * new instance is made for each request.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEmailAlertListUseCaseImpl__Factory
  implements Factory<com.stepstone.feature.alerts.domain.interactor.GetEmailAlertListUseCaseImpl> {
  @Override
  public com.stepstone.feature.alerts.domain.interactor.GetEmailAlertListUseCaseImpl createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The four lookups run in constructor order. An unbound type throws here and stops
    // construction before any object is created.
    app.emailalerts.EmailAlertRepository parentEmailAlertRepository = parentScope.getInstance(app.emailalerts.EmailAlertRepository.class);
    di.ThreadExecutor parentTaskExecutor = parentScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread parentPostExecutionThread = parentScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory parentRxFactory = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new com.stepstone.feature.alerts.domain.interactor.GetEmailAlertListUseCaseImpl(parentEmailAlertRepository, parentTaskExecutor, parentPostExecutionThread, parentRxFactory);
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
