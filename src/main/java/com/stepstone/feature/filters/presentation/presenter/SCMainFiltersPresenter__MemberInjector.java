/*
 * Fills five SCMainFiltersPresenter fields, among them the listing count use case, the event bus
 * provider and the resources repository, each by a lookup in the scope passed to inject, with no
 * parent injector chained. The lookups run in source order, so if one throws, the earlier fields
 * are already set and the later ones stay unset.
 */
package com.stepstone.feature.filters.presentation.presenter;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the filters presenter's injected fields from the activity's scope.
 */
public final class SCMainFiltersPresenter__MemberInjector implements MemberInjector<SCMainFiltersPresenter> {
  @Override
  public void inject(SCMainFiltersPresenter target, Scope scope) {
    target.getListingCountUseCase = scope.getInstance(SCGetListingCountUseCase.class);
    target.recentSearchAlertFilterMapper = scope.getInstance(SCRecentSearchAlertFilterMapper.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
    target.filterSectionUtil = scope.getInstance(SCFilterSectionUtil.class);
    target.resourcesRepository = scope.getInstance(SCResourcesRepository.class);
  }
}
