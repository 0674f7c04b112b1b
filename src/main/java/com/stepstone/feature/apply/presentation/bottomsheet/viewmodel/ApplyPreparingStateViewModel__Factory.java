package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ApplyPreparingStateViewModel__Factory implements Factory<ApplyPreparingStateViewModel> {
  @Override
  public ApplyPreparingStateViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.contract.FeatureFlags featureFlags = targetScope.getInstance(app.contract.FeatureFlags.class);
    return new ApplyPreparingStateViewModel(featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the caller's scope as the target, so no particular ancestor scope has to exist.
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
