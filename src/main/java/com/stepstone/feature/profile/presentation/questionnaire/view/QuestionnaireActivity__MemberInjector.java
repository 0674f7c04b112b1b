/*
 * Fills three fields of a QuestionnaireActivity from a Toothpick scope: the navigator, the form
 * proxy and the presenter. The presenter is looked up by its QuestionnaireViewContract interface,
 * so the scope's binding decides which concrete class the activity gets.
 */
package com.stepstone.feature.profile.presentation.questionnaire.view;

import app.screening.contract.QuestionnaireViewContract;

import com.stepstone.feature.profile.presentation.questionnaire.navigator.QuestionnaireNavigator;
import com.stepstone.questionnaire.presentation.form.QuestionnaireFormProxy;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "ALL" })
public final class QuestionnaireActivity__MemberInjector implements MemberInjector<QuestionnaireActivity> {
  @Override
  public void inject(QuestionnaireActivity target, Scope scope) {
    target.questionnaireNavigator = scope.getInstance(QuestionnaireNavigator.class);
    target.questionnaireFormProxy = scope.getInstance(QuestionnaireFormProxy.class);
    target.presenter = scope.getInstance(QuestionnaireViewContract.class);
  }
}
