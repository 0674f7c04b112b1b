/*
 * Sets the dimensionUtil field of SCApplyNowSuccessRecommenderFadeInTransition from the given
 * Toothpick scope. No superclass injector is called, so only this one field is filled.
 */
package com.stepstone.feature.apply.presentation.success.view.transitions;

import com.stepstone.base.core.common.os.SCDimensionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessRecommenderFadeInTransition__MemberInjector implements MemberInjector<SCApplyNowSuccessRecommenderFadeInTransition> {

  @Override public void inject(SCApplyNowSuccessRecommenderFadeInTransition target, Scope scope) {
    target.dimensionUtil = scope.getInstance(SCDimensionUtil.class);
  }
}
