/*
 * Supplies ExperimentBottomSheetValueProposalResProvider to Toothpick by resolving a
 * FeatureResolver and handing it to the constructor. The target scope is the requesting scope and
 * all flags are false, so each request builds a new provider, while the FeatureResolver it
 * receives follows whatever binding that scope holds.
 */
package com.stepstone.feature.login.presentation.loginsheet.view;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ExperimentBottomSheetValueProposalResProvider__Factory implements Factory<com.stepstone.feature.login.presentation.loginsheet.view.ExperimentBottomSheetValueProposalResProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.login.presentation.loginsheet.view.ExperimentBottomSheetValueProposalResProvider createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the lookup runs against the requesting
    // scope and, through it, its parents.
    Scope parentScope = getTargetScope(scope) ;
    feature.FeatureResolver param0 = (feature.FeatureResolver) parentScope.getInstance(feature.FeatureResolver.class);
    return new com.stepstone.feature.login.presentation.loginsheet.view.ExperimentBottomSheetValueProposalResProvider(param0);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
