/*
 * Like the locations state, this takes databaseTaskFactory from the scope and receives the one
 * root-scope singleton instance.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadSectorsFromDatabaseState__MemberInjector implements MemberInjector<SCLoadSectorsFromDatabaseState> {
  @Override
  public void inject(SCLoadSectorsFromDatabaseState target, Scope scope) {
    target.databaseTaskFactory = scope.getInstance(com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory.class);
  }
}
