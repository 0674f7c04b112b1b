/*
 * Fills the experiment field of an already created empty-result list component from the given
 * scope. The field is assigned directly, so it must not be private.
 */
package com.stepstone.base.core.ui;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEmptyResultListComponent__MemberInjector implements MemberInjector<SCEmptyResultListComponent> {
  @Override
  public void inject(SCEmptyResultListComponent target, Scope scope) {
    target.removeEmptyResultsJASuggestionExperiment = scope.getInstance(com.stepstone.base.util.experiment.resultlist.RemoveEmptyResultsJASuggestionExperiment.class);
  }
}
