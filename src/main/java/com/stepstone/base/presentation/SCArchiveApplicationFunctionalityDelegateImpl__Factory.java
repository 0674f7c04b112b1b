/*
 * Toothpick factory for SCArchiveApplicationFunctionalityDelegateImpl. createInstance resolves the
 * archive-status use case and the event tracking repository from the scope and passes them to the
 * constructor. getTargetScope returns the scope it receives and all annotation flags are false, so
 * nothing is cached and each request builds a new delegate wired to the caller's scope.
 */
package com.stepstone.base.presentation;

import com.stepstone.base.tracking.repository.AppStepperEventTrackingRepository;
import com.stepstone.base.domain.interactor.SCAppStepperChangeApplicationArchivedStatusUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCArchiveApplicationFunctionalityDelegateImpl__Factory implements Factory<SCArchiveApplicationFunctionalityDelegateImpl> {
  @Override
  public SCArchiveApplicationFunctionalityDelegateImpl createInstance(Scope scope) {
    // The target scope here is the caller's own scope, so lookups see bindings from that scope and
    // its parents.
    Scope targetScope = getTargetScope(scope);
    SCAppStepperChangeApplicationArchivedStatusUseCase sCAppStepperChangeApplicationArchivedStatusUseCase = targetScope.getInstance(SCAppStepperChangeApplicationArchivedStatusUseCase.class);
    AppStepperEventTrackingRepository appStepperEventTrackingRepository = targetScope.getInstance(AppStepperEventTrackingRepository.class);
    // Argument order must match the constructor: the use case first, then the tracking repository.
    SCArchiveApplicationFunctionalityDelegateImpl target = new SCArchiveApplicationFunctionalityDelegateImpl(sCAppStepperChangeApplicationArchivedStatusUseCase, appStepperEventTrackingRepository);
    return target;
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
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
