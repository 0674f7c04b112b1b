/*
 * Fills the injected fields of SCApplyNowSuccessConfirmationFragment from a Toothpick scope.
 * Inherited SCFragment fields are set first through the parent injector. Then the presenter,
 * drawable util, navigator and personalized text provider are each looked up by class.
 */
package com.stepstone.feature.apply.presentation.success.view;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCDrawableUtil;
import com.stepstone.feature.apply.presentation.success.navigator.SCApplyNowSuccessNavigator;

import com.stepstone.feature.apply.presentation.success.SuccessConfirmationPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessConfirmationFragment__MemberInjector implements MemberInjector<SCApplyNowSuccessConfirmationFragment> {

  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override public void inject(SCApplyNowSuccessConfirmationFragment target, Scope scope) {
    // Running the parent injector first keeps base-to-derived order, so the inherited members are
    // set before the fragment's own fields.
    superMemberInjector.inject(target, scope);
    // The presenter field receives a SuccessConfirmationPresenter, so the scope must be able to
    // supply that class.
    target.presenter = scope.getInstance(SuccessConfirmationPresenter.class);
    target.drawableUtil = scope.getInstance(SCDrawableUtil.class);
    target.navigator = scope.getInstance(SCApplyNowSuccessNavigator.class);
    target.personalizedTextProvider = scope.getInstance(SCPersonalizedTextProvider.class);
  }
}
