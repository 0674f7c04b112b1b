/*
 * Toothpick factory that builds an SCQuestionnaireNavigator for the nearest enclosing
 * ActivityScope scope, passing its constructor the Activity and the TextInputNavigator bound
 * there. The flag methods report a singleton with a scope annotation and no provides or releasable
 * annotations, so Toothpick keeps one navigator per activity scope.
 */
package com.stepstone.base.common.component.questionnaire.navigator;

import android.app.Activity;

import app.intents.TextInputNavigator;
import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCQuestionnaireNavigator__Factory implements Factory<SCQuestionnaireNavigator> {
  @Override
  public SCQuestionnaireNavigator createInstance(Scope scope) {
    // Both dependencies come from this target scope, not from the scope passed in.
    Scope toothpick_scope_0 = getTargetScope(scope);
    return new SCQuestionnaireNavigator(toothpick_scope_0.getInstance(Activity.class), toothpick_scope_0.getInstance(TextInputNavigator.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return true;
  }
}
