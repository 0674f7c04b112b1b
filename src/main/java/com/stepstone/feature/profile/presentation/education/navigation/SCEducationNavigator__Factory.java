/*
 * Constructs SCEducationNavigator from SCActivity, EducationIntentFactory and SCFragmentUtil. The
 * scope and singleton flags are true and the target is the scope bound to ProfileScope. One
 * navigator therefore lives there and is shared by every injection under it, with all three
 * dependencies taken from that scope.
 */
package com.stepstone.feature.profile.presentation.education.navigation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEducationNavigator__Factory implements Factory<SCEducationNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCEducationNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity param1 = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    app.intents.EducationIntentFactory param2 = targetScope.getInstance(app.intents.EducationIntentFactory.class);
    com.stepstone.base.util.fragment.SCFragmentUtil param3 = targetScope.getInstance(com.stepstone.base.util.fragment.SCFragmentUtil.class);
    SCEducationNavigator target = new SCEducationNavigator(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Climbs from the requesting scope to the ProfileScope one, so the SCActivity passed in is the
    // one bound there, not one bound in a deeper scope.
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
