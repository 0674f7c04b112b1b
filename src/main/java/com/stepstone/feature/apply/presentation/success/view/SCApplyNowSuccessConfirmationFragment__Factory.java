/*
 * Creates SCApplyNowSuccessConfirmationFragment for Toothpick. createInstance uses the no-argument
 * constructor, then runs the fragment's member injector against the same scope. The flag methods
 * all return false, so the fragment has no scope or singleton binding.
 */
package com.stepstone.feature.apply.presentation.success.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessConfirmationFragment__Factory implements Factory<SCApplyNowSuccessConfirmationFragment> {

  private MemberInjector<SCApplyNowSuccessConfirmationFragment> memberInjector =
      new SCApplyNowSuccessConfirmationFragment__MemberInjector();

  @Override public SCApplyNowSuccessConfirmationFragment createInstance(Scope scope) {
    // targetScope equals the incoming scope, so the injected fields come from the requester's
    // scope.
    Scope targetScope = getTargetScope(scope);
    SCApplyNowSuccessConfirmationFragment sCApplyNowSuccessConfirmationFragment =
        new SCApplyNowSuccessConfirmationFragment();
    // The fields are set after construction, so none is available inside the constructor.
    memberInjector.inject(sCApplyNowSuccessConfirmationFragment, targetScope);
    return sCApplyNowSuccessConfirmationFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
