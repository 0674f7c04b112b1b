/*
 * Builds a SCApplyNowSuccessActivity for the Toothpick injection library: createInstance calls the
 * no-argument constructor and then passes the new object to the member injector, which fills its
 * fields from the scope it was requested in. All five flag methods return false, so no scope or
 * singleton rule is attached to this type.
 */
package com.stepstone.feature.apply.presentation.success.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessActivity__Factory implements Factory<SCApplyNowSuccessActivity> {

  private MemberInjector<SCApplyNowSuccessActivity> memberInjector =
      new SCApplyNowSuccessActivity__MemberInjector();

  @Override public SCApplyNowSuccessActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCApplyNowSuccessActivity sCApplyNowSuccessActivity =
        new SCApplyNowSuccessActivity();
    // Injection happens only after the constructor returns, so the constructor cannot use
    // presenter or any other injected field.
    memberInjector.inject(sCApplyNowSuccessActivity, targetScope);
    return sCApplyNowSuccessActivity;
  }

  /**
   * Returning the given scope unchanged means dependencies resolve from whichever scope made the
   * request.
   */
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
