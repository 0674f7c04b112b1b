/*
 * Sets the searchCriteriaMapper field of SCLoadCriteriaFromDatabaseState to the
 * SCSearchCriteriaMapper instance that the given Toothpick scope provides for that class.
 */
package com.stepstone.feature.alerts.screen.create.state;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadCriteriaFromDatabaseState__MemberInjector implements MemberInjector<SCLoadCriteriaFromDatabaseState> {
  @Override public void inject(SCLoadCriteriaFromDatabaseState target, Scope scope) {
    target.searchCriteriaMapper = (SCSearchCriteriaMapper) scope.getInstance(com.stepstone.base.data.mapper.SCSearchCriteriaMapper.class);
  }
}
