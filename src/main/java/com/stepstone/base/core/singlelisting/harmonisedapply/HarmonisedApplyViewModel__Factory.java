/*
 * Builds a HarmonisedApplyViewModel for Toothpick by reading four bindings from the requesting
 * scope and passing them to the constructor by position. All the flag methods return false, so
 * Toothpick treats the view model as unscoped rather than tying it to any scope.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.singlelisting.domain.interactor.FetchListingUseCase;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class HarmonisedApplyViewModel__Factory implements Factory<HarmonisedApplyViewModel> {
  @Override
  public HarmonisedApplyViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UpdateListingHarmonisedApplyStatusUseCase updateListingHarmonisedApplyStatusUseCase = targetScope.getInstance(UpdateListingHarmonisedApplyStatusUseCase.class);
    FetchListingUseCase fetchListingUseCase = targetScope.getInstance(FetchListingUseCase.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // The SCDateProvider binding is held in a variable named scApiDateFormat and goes in as the
    // fourth constructor argument.
    SCDateProvider scApiDateFormat = targetScope.getInstance(SCDateProvider.class);
    return new HarmonisedApplyViewModel(updateListingHarmonisedApplyStatusUseCase, fetchListingUseCase, featureFlags, scApiDateFormat);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolves in the caller's own scope, so each binding must be reachable from there or from one
    // of its parents.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
