/*
 * Creates SCGoodCoExtendedPersonaNavigator tied to the nearest activity scope. It walks up to that
 * scope, resolves the SCActivity, SCFragmentUtil and SCIntentUtil there, and passes them to the
 * constructor. The true scope and singleton flags make Toothpick keep one navigator per activity
 * scope, shared by the scopes beneath it.
 */
package com.stepstone.feature.goodco.presentation.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoExtendedPersonaNavigator__Factory implements Factory<SCGoodCoExtendedPersonaNavigator> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public SCGoodCoExtendedPersonaNavigator createInstance(Scope scope) {
    // All three lookups run against the activity scope, not the requesting one, so bindings added
    // only in a child scope are not seen here.
    Scope targetScope = getTargetScope(scope);
    SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
    SCFragmentUtil sCFragmentUtil = targetScope.getInstance(SCFragmentUtil.class);
    SCIntentUtil sCIntentUtil = targetScope.getInstance(SCIntentUtil.class);
    SCGoodCoExtendedPersonaNavigator sCGoodCoExtendedPersonaNavigator = new SCGoodCoExtendedPersonaNavigator(sCActivity, sCFragmentUtil, sCIntentUtil);
    return sCGoodCoExtendedPersonaNavigator;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
