/*
 * Supplies SCQuestionnaireNavigator to Toothpick, built from the SCActivity and SCFragmentUtil
 * found in the activity scope above the requesting scope. createInstance resolves its target scope
 * first, so both dependencies come from that parent scope rather than from the caller's scope.
 */
package com.stepstone.feature.profile.presentation.questionnaire.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCQuestionnaireNavigator__Factory implements Factory<SCQuestionnaireNavigator> {
  @Override
  public SCQuestionnaireNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
    SCFragmentUtil sCFragmentUtil = targetScope.getInstance(SCFragmentUtil.class);
    SCQuestionnaireNavigator instance = new SCQuestionnaireNavigator(sCActivity, sCFragmentUtil);
    return instance;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * The singleton and scope flags both answer true, so Toothpick keeps one navigator per scope
   * returned by getTargetScope instead of building a new one on each lookup.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  // Navigator lives in the enclosing activity scope
  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope must therefore sit somewhere under a scope bound to ActivityScope, or
    // no target scope can be found.
    return scope.getParentScope(ActivityScope.class);
  }
}
