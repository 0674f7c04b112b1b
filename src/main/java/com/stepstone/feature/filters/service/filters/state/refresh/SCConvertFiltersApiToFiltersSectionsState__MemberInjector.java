/*
 * Toothpick MemberInjector that fills the three @Inject fields of
 * SCConvertFiltersApiToFiltersSectionsState from the given scope. It assigns the fields directly,
 * so they must stay non-private and in this package.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCConvertFiltersApiToFiltersSectionsState__MemberInjector implements MemberInjector<SCConvertFiltersApiToFiltersSectionsState> {
  @Override public void inject(SCConvertFiltersApiToFiltersSectionsState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.filtersMapper = scope.getInstance(SCFiltersMapper.class);
  }
}
