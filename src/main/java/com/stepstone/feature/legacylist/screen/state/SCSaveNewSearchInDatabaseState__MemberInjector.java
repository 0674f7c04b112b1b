/*
 * Toothpick member injector that sets the database task factory field of
 * SCSaveNewSearchInDatabaseState from the scope it is given.
 */
package com.stepstone.feature.legacylist.screen.state;

import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSaveNewSearchInDatabaseState__MemberInjector implements MemberInjector<SCSaveNewSearchInDatabaseState> {
  @Override 
  public void inject(SCSaveNewSearchInDatabaseState target, Scope scope) {
    target.databaseTaskFactory = scope.getInstance(SCDatabaseTaskFactory.class);
  }
}
