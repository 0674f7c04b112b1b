/*
 * Toothpick member injector that fills the timestamp state's database task factory field from the
 * given scope. It writes the package-private field directly, which works from this same package.
 */
package com.stepstone.feature.legacylist.screen.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractUpdateSearchTimestampInDatabaseState__MemberInjector implements MemberInjector<com.stepstone.feature.legacylist.screen.state.SCAbstractUpdateSearchTimestampInDatabaseState> {
  @Override
  public void inject(com.stepstone.feature.legacylist.screen.state.SCAbstractUpdateSearchTimestampInDatabaseState target, Scope scope) {
    // Resolving a root-scoped singleton yields the shared instance.
    target.databaseTaskFactory = scope.getInstance(com.stepstone.feature.legacylist.screen.factory.SCJobSearchResultsDatabaseTaskFactory.class);
  }
}
