/*
 * Toothpick member injector for the recent-search lookup state. It fills its database task factory
 * and then its offer list loader proxy from the given scope.
 */
package com.stepstone.feature.legacylist.screen.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFindExistingRecentSearchInDatabaseState__MemberInjector implements MemberInjector<com.stepstone.feature.legacylist.screen.state.SCFindExistingRecentSearchInDatabaseState> {
  @Override
  public void inject(com.stepstone.feature.legacylist.screen.state.SCFindExistingRecentSearchInDatabaseState target, Scope scope) {
    target.databaseTaskFactory = scope.getInstance(com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory.class);
    // Both fields are package-private, so they are assigned directly from this package.
    target.offerListLoaderProxy = scope.getInstance(com.stepstone.base.common.content.SCOfferListLoaderProxy.class);
  }
}
