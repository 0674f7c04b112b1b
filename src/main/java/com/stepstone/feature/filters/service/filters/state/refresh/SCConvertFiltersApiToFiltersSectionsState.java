/*
 * Turns the validated API form fields into FilterSection entities and hands them to
 * SCSaveToDbFiltersState. Each field is mapped together with its list index and with one country
 * and language pair looked up for the whole pass.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import com.stepstone.base.api.FormField;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.data.repository.PreferencesStorage;

import commands.RefreshFiltersCommand;

public class SCConvertFiltersApiToFiltersSectionsState extends FiltersRefreshState {
    /**
     * Comes from ValidateFiltersResponseState, which only builds this state when at least one
     * field passed validation.
     */
    public List<FormField> apiFilters;
    @Inject
    SCFiltersMapper filtersMapper;
    @Inject
    SCLocaleUtil localeUtil;
    @Inject
    PreferencesStorage preferencesRepository;

    public SCConvertFiltersApiToFiltersSectionsState(List<FormField> apiFilters) {
        this.apiFilters = apiFilters;
    }

    private List<FilterSection> mapToFilterEntities(List<FormField> apiFilters) {
        List<FilterSection> filterSections = new ArrayList<>();

        // Country and language are looked up once and shared by every section in this pass; they are
        // the pair SCGetFilterSectionDatabaseTask reads the sections back by.
        String countryCode = preferencesRepository.getCountry();
        String languageCode = localeUtil.findLanguageMatchingLocale(countryCode).getLanguageCode();
        for (int i = 0; i < apiFilters.size(); i++) {
            FormField filter = apiFilters.get(i);
            // The loop index goes to the mapper with each field, so fields [a, b, c] are mapped
            // with 0, 1 and 2 in response order.
            filterSections.add(filtersMapper.createFilterSection(filter, i, countryCode, languageCode));
        }
        return filterSections;
    }

    @Override
    public void onEnter(RefreshFiltersCommand presenter) {
        super.onEnter(presenter);
        List<FilterSection> filterSections = mapToFilterEntities(apiFilters);
        // Mapping is synchronous, so the save state receives every section at once.
        this.presenter.setState(new SCSaveToDbFiltersState(filterSections));
    }

}
