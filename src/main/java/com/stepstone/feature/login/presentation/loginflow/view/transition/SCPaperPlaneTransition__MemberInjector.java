/*
 * Sets the transition's dimensionUtil field from the Toothpick scope, so the transition needs no
 * constructor argument for it.
 */
package com.stepstone.feature.login.presentation.loginflow.view.transition;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPaperPlaneTransition__MemberInjector implements MemberInjector<SCPaperPlaneTransition> {
  @Override
  public void inject(SCPaperPlaneTransition target, Scope scope) {
    target.dimensionUtil = scope.getInstance(com.stepstone.base.core.common.os.SCDimensionUtil.class);
  }
}
