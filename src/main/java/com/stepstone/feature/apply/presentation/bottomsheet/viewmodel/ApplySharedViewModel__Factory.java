package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ApplySharedViewModel__Factory implements Factory<ApplySharedViewModel> {
  @Override
  public ApplySharedViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.apply.domain.interactor.SCRemoveListingApplyStatusUseCase removeListingApplyStatusUseCase = targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.SCRemoveListingApplyStatusUseCase.class);
    apply.ApplyEventDispatcher applyEventDispatcher = targetScope.getInstance(apply.ApplyEventDispatcher.class);
    return new ApplySharedViewModel(removeListingApplyStatusUseCase, applyEventDispatcher);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Targets the caller's own scope, so both dependencies may be bound there or in any ancestor.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
