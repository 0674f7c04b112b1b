/*
 * Sets SCSearchFormComponent's searchFormViewProvider to the SearchComponentsProvider bound in the
 * given scope. That field must stay reachable from this package, and it stays unset until inject
 * runs.
 */
package com.stepstone.base.screen.search.component;

import toothpick.MemberInjector;
import toothpick.Scope;

import app.bindings.SearchComponentsProvider;

public final class SCSearchFormComponent__MemberInjector implements MemberInjector<SCSearchFormComponent> {
  @Override
  public void inject(SCSearchFormComponent target, Scope scope) {
    target.searchFormViewProvider = scope.getInstance(SearchComponentsProvider.class);
  }
}
