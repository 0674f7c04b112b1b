/*
 * Injects MainFiltersActivity in two steps. First the SCActivity member injector runs on the same
 * target and scope, then the page view, the service connector factory and the search criteria
 * mapper fields are each assigned from a lookup in that scope.
 */
package com.stepstone.feature.filters.presentation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.util.analytics.command.pageview.SCFiltersMenuPageView;
import com.stepstone.feature.filters.service.filters.factory.SCFiltersServiceConnectorFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the filters activity's injected fields in the given scope, after the base activity's.
 */
public final class MainFiltersActivity__MemberInjector implements MemberInjector<MainFiltersActivity> {
  /**
   * This injector is created directly with new rather than looked up, and each MainFiltersActivity
   * injector keeps its own.
   */
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(MainFiltersActivity target, Scope scope) {
    // This call runs first so that inherited fields are set before this class's own, and removing
    // it would leave those inherited fields uninjected.
    superMemberInjector.inject(target, scope);
    target.filtersMenuPageView = scope.getInstance(SCFiltersMenuPageView.class);
    target.filtersServiceConnectorFactory = scope.getInstance(SCFiltersServiceConnectorFactory.class);
    target.searchCriteriaMapper = scope.getInstance(SCSearchCriteriaMapper.class);
  }
}
