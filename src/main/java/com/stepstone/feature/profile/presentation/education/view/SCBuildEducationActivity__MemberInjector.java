/*
 * Injects SCBuildEducationActivity: the SCActivity injector runs first on the same target and
 * scope, and then navigator is read from the scope.
 */
package com.stepstone.feature.profile.presentation.education.view;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBuildEducationActivity__MemberInjector implements MemberInjector<SCBuildEducationActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCBuildEducationActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // Through SCEducationNavigator's factory, this is the single navigator held in the
    // ProfileScope scope.
    target.navigator = scope.getInstance(com.stepstone.feature.profile.presentation.education.navigation.SCEducationNavigator.class);
  }
}
