/*
 * Injects the two fields of SCAbstractCheckIfAlertReadyState from a Toothpick scope: the alert
 * database task factory, and a SearchResultsNavigator stored in the field named
 * searchResultScreenIntentFactory.
 */
package com.stepstone.feature.alerts.screen.list.fragment.state;

import app.intents.SearchResultsNavigator;
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractCheckIfAlertReadyState__MemberInjector implements MemberInjector<SCAbstractCheckIfAlertReadyState> {

  @Override
  public void inject(SCAbstractCheckIfAlertReadyState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.searchResultScreenIntentFactory = scope.getInstance(SearchResultsNavigator.class);
  }
}
