/*
 * Fills the activity's presenter field with the ConsentActions instance bound in the given scope,
 * replacing whatever the field held before.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.view;

import consent.ConsentActions;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCConnectedAccountsActivity__MemberInjector implements MemberInjector<SCConnectedAccountsActivity> {
  @Override
  public void inject(SCConnectedAccountsActivity target, Scope scope) {
    target.presenter = scope.getInstance(ConsentActions.class);
  }

}
