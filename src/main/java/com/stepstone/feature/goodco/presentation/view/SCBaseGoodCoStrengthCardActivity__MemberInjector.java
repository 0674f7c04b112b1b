/*
 * Fills the injectable fields of SCBaseGoodCoStrengthCardActivity from a Toothpick scope. It first
 * runs the SCActivity injector for inherited fields, then sets the strength-card presenter and
 * navigator. The full-screen strength-card injector chains onto this one in the same way.
 */
package com.stepstone.feature.goodco.presentation.view;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.feature.goodco.presentation.navigation.SCGoodCoStrengthCardNavigator;

import com.stepstone.feature.goodco.contract.StrengthCardPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBaseGoodCoStrengthCardActivity__MemberInjector implements MemberInjector<SCBaseGoodCoStrengthCardActivity> {
  /**
   * Created once with this injector and reused for every inject call.
   */
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public void inject(SCBaseGoodCoStrengthCardActivity target, Scope scope) {
    // Inherited fields are filled before this class's own, so base to subclass order is kept.
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(StrengthCardPresenter.class);
    target.strengthCardNavigator = scope.getInstance(SCGoodCoStrengthCardNavigator.class);
  }
}
