/*
 * Builds an SCPersistInterviewViewModel for a Toothpick scope by resolving its four collaborators
 * from that scope and passing them to the constructor: DateFormatter, SCPersistInterviewUseCase,
 * AppStepperPageViewTrackingRepository and AppStepperEventTrackingRepository. createInstance first
 * asks getTargetScope where to resolve, and that method hands back the caller's scope unchanged.
 * Every annotation flag answers false, so the factory declares no scoping, singleton or releasable
 * behaviour and makes a new view model on each call.
 */
package com.stepstone.feature.appstepper.presentation.interview.viewmodel;

import com.stepstone.base.util.DateFormatter;
import com.stepstone.base.tracking.repository.AppStepperEventTrackingRepository;
import com.stepstone.feature.appstepper.domain.interactor.SCPersistInterviewUseCase;

import com.stepstone.feature.appstepper.analytics.pageview.AppStepperPageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used to construct instances of 'SCPersistInterviewViewModel' objects.
 */
@SuppressWarnings("unchecked")
public final class SCPersistInterviewViewModel__Factory implements Factory<SCPersistInterviewViewModel> {
  @Override public SCPersistInterviewViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups run left to right, matching the constructor's parameters by position; if any
    // lookup throws, the exception escapes and no view model is built.
    SCPersistInterviewViewModel scPersistInterviewViewModel = new SCPersistInterviewViewModel( targetScope.getInstance(DateFormatter.class),  targetScope.getInstance(SCPersistInterviewUseCase.class),  targetScope.getInstance(AppStepperPageViewTrackingRepository.class),  targetScope.getInstance(AppStepperEventTrackingRepository.class));
    return scPersistInterviewViewModel;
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
