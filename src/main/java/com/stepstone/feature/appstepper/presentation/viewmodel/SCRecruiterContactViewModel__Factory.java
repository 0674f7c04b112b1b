/*
 * Produces SCRecruiterContactViewModel for Toothpick by resolving SCAppStepperStateUpdateUseCase,
 * SCAppStepperChangeApplicationArchivedStatusUseCase, AppStepperEventTrackingRepository and
 * SCGetUpdatedApplyStatusUseCase from the requesting scope. getTargetScope leaves that scope
 * unchanged, so every lookup in createInstance goes to it. All annotation flags answer false,
 * meaning the view model is treated as unscoped and not releasable, and a new one is made each
 * time.
 */
package com.stepstone.feature.appstepper.presentation.viewmodel;

import com.stepstone.base.domain.interactor.SCAppStepperChangeApplicationArchivedStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.tracking.repository.AppStepperEventTrackingRepository;
import com.stepstone.feature.appstepper.domain.interactor.SCAppStepperStateUpdateUseCase;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used to construct instances of 'SCRecruiterContactViewModel' objects.
 */
@SuppressWarnings("unchecked")
public final class SCRecruiterContactViewModel__Factory implements Factory<SCRecruiterContactViewModel> {
  @Override public SCRecruiterContactViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The four lookups are matched to constructor parameters by position and run left to right; an
    // exception from any of them aborts construction.
    SCRecruiterContactViewModel scRecruiterContactViewModel = new SCRecruiterContactViewModel( targetScope.getInstance(SCAppStepperStateUpdateUseCase.class),  targetScope.getInstance(SCAppStepperChangeApplicationArchivedStatusUseCase.class),  targetScope.getInstance(AppStepperEventTrackingRepository.class),  targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class));
    return scRecruiterContactViewModel;
  }



  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Because the scope is returned as given, swapping in a different scope here would change where
   * all four dependencies are resolved.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
