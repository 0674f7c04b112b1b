/*
 * Toothpick calls inject to set the fade-in transition's dimensionUtil field from the scope it is
 * given.
 */
package com.stepstone.feature.apply.presentation.success.view.transitions;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplySuccessRecommenderFadeInTransition__MemberInjector implements MemberInjector<ApplySuccessRecommenderFadeInTransition> {
  @Override
  public void inject(ApplySuccessRecommenderFadeInTransition target, Scope scope) {
    // The field is assigned directly from this class, so it cannot be private.
    target.dimensionUtil = scope.getInstance(com.stepstone.base.core.common.os.SCDimensionUtil.class);
  }
}
