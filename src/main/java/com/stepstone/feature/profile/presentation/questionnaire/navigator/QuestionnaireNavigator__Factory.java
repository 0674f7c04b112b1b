/*
 * Builds a QuestionnaireNavigator for Toothpick from the activity, the fragment helper and the
 * questionnaire form factory, all looked up in the nearest enclosing FragmentScope. Because the
 * factory reports both a scope annotation and a singleton annotation, Toothpick keeps one
 * navigator per fragment scope, and every injection inside that fragment shares it.
 */
package com.stepstone.feature.profile.presentation.questionnaire.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.questionnaire.presentation.form.QuestionnaireFormFactory;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class QuestionnaireNavigator__Factory implements Factory<QuestionnaireNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public QuestionnaireNavigator createInstance(Scope scope) {
    // Lookup and the cached instance move to the fragment scope rather than the calling scope,
    // which ties both to the fragment's lifetime.
    scope = getTargetScope(scope);
    SCActivity sCActivity = scope.getInstance(SCActivity.class);
    SCFragmentUtil sCFragmentUtil = scope.getInstance(SCFragmentUtil.class);
    QuestionnaireFormFactory questionnaireFormFactory = scope.getInstance(QuestionnaireFormFactory.class);
    return new QuestionnaireNavigator(sCActivity, sCFragmentUtil, questionnaireFormFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(FragmentScope.class);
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
}
