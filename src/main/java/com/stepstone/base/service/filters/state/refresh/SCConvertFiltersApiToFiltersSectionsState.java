package com.stepstone.base.service.filters.state.refresh;

import com.stepstone.base.api.FormField;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper;
import com.stepstone.base.util.SCLocaleUtil;

import commands.RefreshFiltersCommand;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.stepstone.base.domain.repository.PreferencesRepository;

/**
 * Represents state which on enter convert list of api filters {@link ApiFilter} list to list of filters section {@link FilterSection}.
 */
public class SCConvertFiltersApiToFiltersSectionsState extends FiltersRefreshState {

    @Inject
    SCFiltersMapper filtersMapper;

    @Inject
    SCLocaleUtil localeUtil;

    @Inject
    PreferencesRepository preferencesRepository;

    protected List<FormField> apiFilters;

    public SCConvertFiltersApiToFiltersSectionsState(List<FormField> apiFilters) {
        this.apiFilters = apiFilters;
    }

    /**
     * Maps each API filter to a FilterSection, passing its list index so the result keeps the input
     * order, e.g. the third entry gets index 2.
     */
    private List<FilterSection> convertFilters(List<FormField> apiFilters) {
        List<FilterSection> filterSectionModelList = new ArrayList<>();

        // Language and country are read once and shared by every filter in the list.
        String languageCode = preferencesRepository.getLanguage();
        String countryCode = localeUtil.getLocaleInfo(languageCode).getCountryCode();

        // An empty input yields an empty list, which is still handed on to the save state.
        for (int i = 0; i < apiFilters.size(); ++i) {
            FormField apiFilter = apiFilters.get(i);
            FilterSection apiFilterModel = filtersMapper.toFilterModel(apiFilter, i, languageCode, countryCode);
            filterSectionModelList.add(apiFilterModel);
        }

        return filterSectionModelList;
    }

    @Override
    public void onEnter(RefreshFiltersCommand stateMachine) {
        super.onEnter(stateMachine);

        // Conversion runs synchronously on entry, and the result goes straight to
        // SCSaveToDbFiltersState.
        List<FilterSection> filters = convertFilters(apiFilters);

        ((RefreshFiltersCommand) machine).setState(new SCSaveToDbFiltersState(filters));
    }


}
