/*
 * Sets the state's databaseTaskFactory from the given scope. Its factory makes it a root-scope
 * singleton, so this state shares it with the other search states.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadLocationsFromDatabaseState__MemberInjector implements MemberInjector<SCLoadLocationsFromDatabaseState> {
  @Override
  public void inject(SCLoadLocationsFromDatabaseState target, Scope scope) {
    target.databaseTaskFactory = scope.getInstance(com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory.class);
  }
}
