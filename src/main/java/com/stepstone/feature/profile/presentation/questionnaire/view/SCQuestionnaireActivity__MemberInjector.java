/*
 * Injects an SCQuestionnaireActivity's fields from a Toothpick scope. It fills the fields declared
 * by SCActivity through that class's own member injector first, then the field view factory, the
 * navigator and the presenter.
 */
package com.stepstone.feature.profile.presentation.questionnaire.view;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import app.screening.contract.QuestionnaireViewContract;
import com.stepstone.feature.profile.presentation.questionnaire.factory.SCQuestionnaireFieldViewFactory;
import com.stepstone.feature.profile.presentation.questionnaire.navigator.SCQuestionnaireNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCQuestionnaireActivity__MemberInjector implements MemberInjector<SCQuestionnaireActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCQuestionnaireActivity target, Scope scope) {
    // The superclass injector runs first so that base fields are set before the subclass ones;
    // without it, SCActivity's injected fields would stay unset.
    superMemberInjector.inject(target, scope);
    target.questionnaireFieldViewFactory = scope.getInstance(SCQuestionnaireFieldViewFactory.class);
    target.questionnaireNavigator = scope.getInstance(SCQuestionnaireNavigator.class);
    // The presenter field takes a QuestionnaireViewContract binding, not a questionnaire
    // presenter.
    target.presenter = scope.getInstance(QuestionnaireViewContract.class);
  }
}
