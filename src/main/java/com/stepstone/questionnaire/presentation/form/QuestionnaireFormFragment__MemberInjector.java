/*
 * Fills the injected fields of a QuestionnaireFormFragment from a Toothpick scope: first
 * everything the SCFragment injector sets, then questionnaireFieldViewFactory.
 */
package com.stepstone.questionnaire.presentation.form;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class QuestionnaireFormFragment__MemberInjector implements MemberInjector<QuestionnaireFormFragment> {
  private MemberInjector<com.stepstone.base.common.fragment.SCFragment> superMemberInjector = new com.stepstone.base.common.fragment.SCFragment__MemberInjector();

  @Override
  public void inject(QuestionnaireFormFragment target, Scope scope) {
    // The parent's fields are injected first, so the fragment's own field is set on top of a fully
    // injected SCFragment.
    this.superMemberInjector.inject(target, scope);
    target.questionnaireFieldViewFactory = scope.getInstance(com.stepstone.questionnaire.presentation.views.factory.QuestionnaireFieldViewFactory.class);
  }
}
