/*
 * Fills the injectable fields of ApplyNowSuccessRecommenderFragment, first running SCFragment's
 * injector so inherited fields are set before this class's own.
 */
package com.stepstone.feature.apply.presentation.success.view.complete;

import app.intents.JobAgentNavigator;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.feature.apply.presentation.success.navigator.ApplySuccessNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplyNowSuccessRecommenderFragment__MemberInjector implements MemberInjector<ApplyNowSuccessRecommenderFragment> {
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(ApplyNowSuccessRecommenderFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // ApplySuccessNavigator is a FragmentScope singleton, so this scope or an ancestor must be
    // bound to FragmentScope, and injections under it share one navigator. intentFactory receives
    // the JobAgentNavigator binding.
    target.navigator = scope.getInstance(ApplySuccessNavigator.class);
    target.intentFactory = scope.getInstance(JobAgentNavigator.class);
  }
}
