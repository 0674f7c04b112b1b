/*
 * Sets the database helper on an SCGetAlertFromDatabaseStep that already exists. The helper comes
 * from the scope the caller chooses.
 */
package com.stepstone.base.util.fcm.multipleoffers.step;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGetAlertFromDatabaseStep__MemberInjector implements MemberInjector<SCGetAlertFromDatabaseStep> {
  @Override
  public void inject(SCGetAlertFromDatabaseStep target, Scope scope) {
    target.databaseHelper = scope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
  }
}
