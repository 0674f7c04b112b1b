/*
 * Assembles ApplyCompleteSharedViewModel from seven dependencies resolved in the requesting scope.
 * These are apply action and event handling, completion tracking, a user-info refresh use case, a
 * use case and an experiment for the third-party content report URL, and feature flags. No scope
 * or singleton flag is set, so each createInstance call builds a separate view model.
 */
package com.stepstone.feature.apply.presentation.success.view.complete;

import app.data.repository.ApplyCompleteTracker;
import app.contract.FeatureFlags;

import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment;
import com.stepstone.jobapplication.reportadcontent.GetReportThirdPartyContentUrlUseCase;

import toothpick.Factory;
import toothpick.Scope;

import apply.ApplyActionHandler;
import apply.ApplyEventDispatcher;

public final class ApplyCompleteSharedViewModel__Factory implements Factory<ApplyCompleteSharedViewModel> {
  @Override
  public ApplyCompleteSharedViewModel createInstance(
      Scope scope) {
    // The target scope is the given scope itself, so the feature-flag and experiment instances
    // come from whichever bindings are visible from there.
    Scope targetScope = getTargetScope(scope);
    ApplyActionHandler applyActionHandler = targetScope.getInstance(ApplyActionHandler.class);
    ApplyEventDispatcher applyEventDispatcher = targetScope.getInstance(ApplyEventDispatcher.class);
    ApplyCompleteTracker applyCompleteTracker = targetScope.getInstance(ApplyCompleteTracker.class);
    SCRefreshUserInfoUseCase scRefreshUserInfoUseCase = targetScope.getInstance(SCRefreshUserInfoUseCase.class);
    GetReportThirdPartyContentUrlUseCase getReportThirdPartyContentUrlUseCase = targetScope.getInstance(GetReportThirdPartyContentUrlUseCase.class);
    ReportThirdPartyContentExperiment reportThirdPartyContentExperiment = targetScope.getInstance(ReportThirdPartyContentExperiment.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // Constructor arguments follow the declared parameter order; a swap between two of them is
    // caught at compile time only when the swapped types are incompatible.
    return new ApplyCompleteSharedViewModel(
        applyActionHandler,
        applyEventDispatcher,
        applyCompleteTracker,
        scRefreshUserInfoUseCase,
        getReportThirdPartyContentUrlUseCase,
        reportThirdPartyContentExperiment,
        featureFlags
    );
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
