/*
 * Sets the userProvider field of an existing SCOptionsRecyclerViewAdapter from the given scope; it
 * does not create the adapter.
 */
package com.stepstone.feature.settings.presentation.options.view.adapter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOptionsRecyclerViewAdapter__MemberInjector implements MemberInjector<SCOptionsRecyclerViewAdapter> {
  @Override
  public void inject(SCOptionsRecyclerViewAdapter target, Scope scope) {
    target.userProvider = scope.getInstance(com.stepstone.base.util.SCUserProvider.class);
  }
}
