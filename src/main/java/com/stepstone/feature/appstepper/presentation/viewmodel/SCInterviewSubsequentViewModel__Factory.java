/*
 * Builds SCInterviewSubsequentViewModel for Toothpick from five collaborators resolved in the
 * requesting scope: SCAppStepperStateUpdateUseCase, AppStepperEventTrackingRepository,
 * SCMarkAllInterviewsAsDeletedAndStepBackUseCase, SCMarkInterviewAsDeletedUseCase and
 * SCGetUpdatedApplyStatusUseCase. getTargetScope passes the scope straight through, and all
 * annotation flags return false, so nothing is cached and every createInstance call produces a new
 * view model.
 */
package com.stepstone.feature.appstepper.presentation.viewmodel;

import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.tracking.repository.AppStepperEventTrackingRepository;
import com.stepstone.feature.appstepper.domain.interactor.SCAppStepperStateUpdateUseCase;
import com.stepstone.feature.appstepper.domain.interactor.SCMarkAllInterviewsAsDeletedAndStepBackUseCase;
import com.stepstone.feature.appstepper.domain.interactor.SCMarkInterviewAsDeletedUseCase;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used to construct instances of 'SCInterviewSubsequentViewModel' objects.
 */
@SuppressWarnings("unchecked")
public final class SCInterviewSubsequentViewModel__Factory implements Factory<SCInterviewSubsequentViewModel> {
  @Override public SCInterviewSubsequentViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The five getInstance calls run left to right in constructor parameter order; an exception
    // from any of them propagates and no view model is built.
    SCInterviewSubsequentViewModel scInterviewSubsequentViewModel = new SCInterviewSubsequentViewModel( targetScope.getInstance(SCAppStepperStateUpdateUseCase.class),  targetScope.getInstance(AppStepperEventTrackingRepository.class),  targetScope.getInstance(SCMarkAllInterviewsAsDeletedAndStepBackUseCase.class),  targetScope.getInstance(SCMarkInterviewAsDeletedUseCase.class),  targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class));
    return scInterviewSubsequentViewModel;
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
