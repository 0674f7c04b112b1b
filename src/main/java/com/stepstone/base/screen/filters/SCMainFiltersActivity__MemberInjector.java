/*
 * Fills the filters service connector factory, search criteria mapper and filters page view fields
 * of SCMainFiltersActivity from the given scope. These must be in place before onCreate reads the
 * intent extras and connects to the service.
 */
package com.stepstone.base.screen.filters;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.service.filters.factory.SCFiltersServiceConnectorFactory;
import com.stepstone.base.util.analytics.command.pageview.SCFiltersMenuPageView;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMainFiltersActivity__MemberInjector implements MemberInjector<SCMainFiltersActivity> {

  @Override
  public void inject(SCMainFiltersActivity target, Scope scope) {
    target.filtersServiceConnectorFactory = scope.getInstance(SCFiltersServiceConnectorFactory.class);
    target.searchCriteriaMapper = scope.getInstance(SCSearchCriteriaMapper.class);
    target.filtersMenuPageView = scope.getInstance(SCFiltersMenuPageView.class);
  }
}
