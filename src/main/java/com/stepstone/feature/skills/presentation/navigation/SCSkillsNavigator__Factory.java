/*
 * Builds SCSkillsNavigator from the current activity, an activity-scoped fragment helper and the
 * auto-suggest navigator. It keeps one instance per fragment-level scope.
 */
package com.stepstone.feature.skills.presentation.navigation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsNavigator__Factory implements Factory<SCSkillsNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSkillsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity param1 = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil param2 = targetScope.getInstance(com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil.class);
    app.intents.AutoSuggestNavigator param3 = targetScope.getInstance(app.intents.AutoSuggestNavigator.class);
    SCSkillsNavigator target = new SCSkillsNavigator(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The navigator is placed in the nearest scope bound to FragmentScope, found by searching the
    // requesting scope's chain. The activity and the helper are then resolved there, so such a
    // scope must exist in the chain.
    return scope.getParentScope(app.di3.FragmentScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // It is a singleton only within that fragment scope, so a different fragment scope gets its
    // own navigator.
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
