/*
 * Fills the injected fields of SCApplyNowSuccessActivity from a Toothpick scope. It first runs the
 * SCActivity injector for inherited fields, then sets presenter to the scope's
 * SCApplyNowSuccessPresenter.
 */
package com.stepstone.feature.apply.presentation.success.view;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.feature.apply.presentation.success.presenter.SCApplyNowSuccessPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessActivity__MemberInjector implements MemberInjector<SCApplyNowSuccessActivity> {

  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override public void inject(SCApplyNowSuccessActivity target, Scope scope) {
    // Inherited fields are set before the subclass field, in base-to-derived order.
    superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(SCApplyNowSuccessPresenter.class);
  }
}
