/*
 * Toothpick member injector for SCConvertFiltersApiToFiltersSectionsState. It looks up each of the
 * three fields by class in the given scope.
 */
package com.stepstone.base.service.filters.state.refresh;

import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper;
import com.stepstone.base.util.SCLocaleUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

import com.stepstone.base.domain.repository.PreferencesRepository;

public final class SCConvertFiltersApiToFiltersSectionsState__MemberInjector implements MemberInjector<SCConvertFiltersApiToFiltersSectionsState> {
  /**
   * This has to run before onEnter, because convertFilters reads all three fields.
   */
  @Override public void inject(SCConvertFiltersApiToFiltersSectionsState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.filtersMapper = scope.getInstance(SCFiltersMapper.class);
  }
}
