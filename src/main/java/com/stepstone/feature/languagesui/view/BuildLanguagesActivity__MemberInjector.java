/*
 * Injects the build languages activity. SCActivity's own fields are filled first by its injector,
 * and then the languages navigator is taken from the given scope and set on the activity.
 */
package com.stepstone.feature.languagesui.view;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.feature.languagesui.navigation.LanguagesNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BuildLanguagesActivity__MemberInjector implements MemberInjector<BuildLanguagesActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(BuildLanguagesActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(LanguagesNavigator.class);
  }
}
