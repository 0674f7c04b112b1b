/*
 * Builds the work experience navigator for Toothpick and keeps it as a singleton in the nearest
 * scope annotated with ProfileScope. createInstance resolves the activity, the autosuggest
 * navigator and the fragment helper from that ancestor, so the SCActivity it receives is whichever
 * activity is bound at or above that scope.
 */
package com.stepstone.feature.workexperience.navigation;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkExperienceNavigator__Factory implements Factory<WorkExperienceNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public WorkExperienceNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity param1 = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    app.intents.AutoSuggestNavigator param2 = targetScope.getInstance(app.intents.AutoSuggestNavigator.class);
    com.stepstone.base.util.fragment.SCFragmentUtil param3 = targetScope.getInstance(com.stepstone.base.util.fragment.SCFragmentUtil.class);
    WorkExperienceNavigator target = new WorkExperienceNavigator(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // WorkExperienceActivity and BuildWorkExperienceActivity's member injector both request this
    // type, and every request below the same ProfileScope receives the one instance kept there.
    return scope.getParentScope(di.ProfileScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
