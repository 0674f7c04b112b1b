/*
 * Injects the first-visit activity. The SCActivity injector fills the inherited fields first, and
 * then the back-press handler is looked up in the given scope and set on the activity's field.
 */
package com.stepstone.feature.firstvisit.presentation.view;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FirstVisitActivity__MemberInjector implements MemberInjector<FirstVisitActivity> {
  private MemberInjector<com.stepstone.base.common.activity.SCActivity> superMemberInjector = new com.stepstone.base.common.activity.SCActivity__MemberInjector();

  @Override
  public void inject(FirstVisitActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.onBackPressHandler = scope.getInstance(com.stepstone.feature.firstvisit.presentation.handler.OnBackPressHandler.class);
  }
}
