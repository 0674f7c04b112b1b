/*
 * Fills the injected fields of SCApplyNowSuccessRecommenderFragment from a Toothpick scope. The
 * SCFragment injector runs first for inherited members, then the recommender presenter, the
 * success navigator and the common on-screen message helper are looked up by class.
 */
package com.stepstone.feature.apply.presentation.success.view;

import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.feature.apply.presentation.success.navigator.SCApplyNowSuccessNavigator;

import com.stepstone.feature.apply.presentation.success.SuccessRecommenderPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessRecommenderFragment__MemberInjector implements MemberInjector<SCApplyNowSuccessRecommenderFragment> {

  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override public void inject(SCApplyNowSuccessRecommenderFragment target, Scope scope) {
    // Superclass fields must be filled before the subclass fields, in the same order as the
    // confirmation fragment injector.
    superMemberInjector.inject(target, scope);
    // The presenter field takes a SuccessRecommenderPresenter, so the requesting scope must be
    // able to supply one.
    target.presenter = scope.getInstance(SuccessRecommenderPresenter.class);
    target.navigator = scope.getInstance(SCApplyNowSuccessNavigator.class);
    target.commonOnScreenMessage = scope.getInstance(SCCommonOnScreenMessage.class);
  }
}
