/*
 * Injects SCGoodCoExtendedPersonaActivity. The SCActivity injector runs first for the inherited
 * fields, then an ExtendedPersonaPresenter and an SCGoodCoExtendedPersonaNavigator are looked up
 * in the same scope and stored on the activity.
 */
package com.stepstone.feature.goodco.presentation.view;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.feature.goodco.presentation.navigation.SCGoodCoExtendedPersonaNavigator;

import com.stepstone.feature.goodco.contract.ExtendedPersonaPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGoodCoExtendedPersonaActivity__MemberInjector implements MemberInjector<SCGoodCoExtendedPersonaActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public void inject(SCGoodCoExtendedPersonaActivity target, Scope scope) {
    // The superclass injector gets the same scope, so inherited and own fields come from one
    // container.
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(ExtendedPersonaPresenter.class);
    target.navigator = scope.getInstance(SCGoodCoExtendedPersonaNavigator.class);
  }
}
