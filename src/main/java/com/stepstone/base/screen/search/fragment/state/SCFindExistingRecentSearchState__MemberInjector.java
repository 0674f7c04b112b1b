/*
 * Gives SCFindExistingRecentSearchState its database task factory, tracker manager and non-fatal
 * exception event factory, each looked up in the passed scope.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFindExistingRecentSearchState__MemberInjector implements MemberInjector<SCFindExistingRecentSearchState> {
  @Override
  public void inject(SCFindExistingRecentSearchState target, Scope scope) {
    // Its factory makes this a root-scope singleton, shared with the other search states.
    target.databaseTaskFactory = scope.getInstance(com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory.class);
    target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    target.nonFatalExceptionEventFactory = scope.getInstance(com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory.class);
  }
}
