/*
 * Fills the two injected fields of SCAppShortcutsManagementActivity from the scope it is handed.
 */
package com.stepstone.feature.appshortcuts.view;

import com.stepstone.feature.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator;

import app.views.MessageView;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAppShortcutsManagementActivity__MemberInjector implements MemberInjector<SCAppShortcutsManagementActivity> {
  @Override
  public void inject(SCAppShortcutsManagementActivity target, Scope scope) {
    // Both lookups go straight to the given scope, so it or a parent must bind the navigator and a
    // MessageView.
    target.navigator = scope.getInstance(SCAppShortcutsManagementActivityNavigator.class);
    target.appShortcutManagementPresenter = scope.getInstance(MessageView.class);
  }
}
