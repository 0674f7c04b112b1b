/*
 * Assembles UpdateAlertWithValidationUseCase from an AlertModelConsumer, a
 * CriteriaValidationInteractor and the usual executor, post-execution thread and Rx factory, all
 * looked up in the calling scope. The validation interactor is itself obtained from the injector
 * rather than built here. Like most factories in this package, it sets none of the scope or
 * singleton flags.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

import app.alerts3.AlertModelConsumer;

public final class UpdateAlertWithValidationUseCase__Factory implements Factory<UpdateAlertWithValidationUseCase> {
  @Override
  public UpdateAlertWithValidationUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AlertModelConsumer alertModelConsumer = targetScope.getInstance(AlertModelConsumer.class);
    // The interactor is resolved through the same scope, so whatever binding the scope has for it
    // is used and created before this constructor runs.
    CriteriaValidationInteractor criteriaValidationInteractor = targetScope.getInstance(CriteriaValidationInteractor.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);

    // The order of the constructor arguments must match the constructor's declared parameters.
    UpdateAlertWithValidationUseCase updateAlertWithValidationUseCase = new UpdateAlertWithValidationUseCase(alertModelConsumer, criteriaValidationInteractor, threadExecutor, postExecutionThread, scRxFactory);

    return updateAlertWithValidationUseCase;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
