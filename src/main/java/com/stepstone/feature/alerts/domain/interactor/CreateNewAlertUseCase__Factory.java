/*
 * Constructs a CreateNewAlertUseCase from six values obtained from the Toothpick scope given to
 * createInstance: an AlertModelObserver, a ValidateCriteriaForAlertUseCase, an AlertModelFactory,
 * the thread executor, the post-execution thread and the SCRxFactory. The validation use case is
 * resolved through the same scope, so requesting this use case also builds that one.
 * getTargetScope returns the input scope unchanged. With every flag false, the result is a fresh,
 * unshared object per call.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateNewAlertUseCase__Factory implements Factory<com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase> {
  @Override
  public com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The six lookups run in this order before the constructor. If any binding is absent, the
    // exception surfaces here and no instance is built.
    app.alerts3.AlertModelObserver parentAlertModelObserver = parentScope.getInstance(app.alerts3.AlertModelObserver.class);
    com.stepstone.feature.alerts.domain.interactor.ValidateCriteriaForAlertUseCase parentValidateCriteriaForAlertUseCase = parentScope.getInstance(com.stepstone.feature.alerts.domain.interactor.ValidateCriteriaForAlertUseCase.class);
    com.stepstone.base.presentation.alerts.AlertModelFactory parentAlertModelFactory = parentScope.getInstance(com.stepstone.base.presentation.alerts.AlertModelFactory.class);
    di.ThreadExecutor parentTaskExecutor = parentScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread parentPostExecutionThread = parentScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory parentRxFactory = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase(parentAlertModelObserver, parentValidateCriteriaForAlertUseCase, parentAlertModelFactory, parentTaskExecutor, parentPostExecutionThread, parentRxFactory);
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
