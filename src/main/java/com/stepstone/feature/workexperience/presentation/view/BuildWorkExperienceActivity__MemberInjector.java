/*
 * Injects BuildWorkExperienceActivity's fields for Toothpick: the SCActivity injector fills the
 * inherited fields first, then navigator is set from the scope.
 */
package com.stepstone.feature.workexperience.presentation.view;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BuildWorkExperienceActivity__MemberInjector implements MemberInjector<BuildWorkExperienceActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(BuildWorkExperienceActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // WorkExperienceNavigator's factory redirects this lookup to the nearest ProfileScope
    // ancestor, so the activity gets the navigator shared in that scope.
    target.navigator = scope.getInstance(com.stepstone.feature.workexperience.navigation.WorkExperienceNavigator.class);
  }
}
