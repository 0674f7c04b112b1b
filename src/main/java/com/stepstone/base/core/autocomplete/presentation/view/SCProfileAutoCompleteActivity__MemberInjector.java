/*
 * Sets the autoCompleteFragmentFactory field of an SCProfileAutoCompleteActivity by looking the
 * factory up in the Toothpick scope passed to inject.
 */
package com.stepstone.base.core.autocomplete.presentation.view;

import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCProfileAutoCompleteActivity__MemberInjector implements MemberInjector<SCProfileAutoCompleteActivity> {
  @Override
  public void inject(SCProfileAutoCompleteActivity target, Scope scope) {
    // The field is assigned directly rather than through a setter, so it must stay non-private.
    target.autoCompleteFragmentFactory = (AutoCompleteFragmentFactory) scope.getInstance(AutoCompleteFragmentFactory.class);
  }
}
