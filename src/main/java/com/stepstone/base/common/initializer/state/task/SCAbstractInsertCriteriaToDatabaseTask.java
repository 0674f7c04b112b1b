/*
 * Turns a list of API criteria into database entries for one filter section and hands them to a
 * database task that stores them. startTrace first injects the dependencies, then reads the
 * country from preferences and derives a language from it, then maps the criteria with those
 * values. It then runs the task built by the factory, with this object as its callback. The task
 * finishes through onSuccess or onError, so it ends whether or not the insert worked.
 */
package com.stepstone.base.common.initializer.state.task;

import app.data.repository.PreferencesStorage;

import com.stepstone.base.api.ApiCriterion;
import com.stepstone.base.common.initializer.db.factory.SCInitializerDatabaseTaskFactory;
import com.stepstone.base.data.mapper.SCCriterionMapper;
import com.stepstone.base.db.model.CriterionEntry;
import com.stepstone.base.db.model.FilterSectionKind;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.TaskCallback;

import app.di3.ScopeManager;

import java.util.List;

import javax.inject.Inject;

import app.log.Logger;

import tasks.ChainedTask;

/**
 * Subclasses only add a constructor; the constructor stores what to insert, and all the work
 * happens in startTrace.
 */
public abstract class SCAbstractInsertCriteriaToDatabaseTask extends ChainedTask implements TaskCallback<List<CriterionEntry>> {

    @Inject
    SCLocaleUtil localeUtil;
    @Inject
    PreferencesStorage preferencesRepository;
    @Inject
    SCCriterionMapper criterionMapper;
    @Inject
    SCInitializerDatabaseTaskFactory initializerDatabaseTaskFactory;

    private FilterSectionKind searchType;
    private List<ApiCriterion> criteria;
    private String countryCode;
    private String languageCode;

    public SCAbstractInsertCriteriaToDatabaseTask(FilterSectionKind searchType, List<ApiCriterion> criteria) {
        this.searchType = searchType;
        this.criteria = criteria;
    }

    /**
     * Reads countryCode, languageCode and searchType from the fields, so it can only give correct
     * entries after startTrace has assigned the first two.
     */
    private List<CriterionEntry> mapCriteria(List<ApiCriterion> apiCriteria) {
        return criterionMapper.toCriteria(apiCriteria, true, countryCode, languageCode, searchType);
    }

    @Override
    public void startTrace() {
        super.startTrace();
        // The @Inject fields stay null until this call, and every line below uses them.
        ScopeManager.injectIntoBaseScope(this);

        // Country and language must be set before mapCriteria runs, because the mapper reads these
        // fields.
        this.countryCode = preferencesRepository.getCountry();
        // The language comes from the country, so the two lookups must run in this order.
        this.languageCode = localeUtil.findLanguageMatchingLocale(countryCode).getLanguageCode();
        List<CriterionEntry> criteriaEntries = mapCriteria(criteria);

        // Passing this as the callback routes the result back to onSuccess or onError below.
        initializerDatabaseTaskFactory.createTask(this, criteriaEntries, countryCode, languageCode, searchType).execute();
    }

    /**
     * A failed insert is only logged at debug level and the chain carries on.
     */
    @Override
    public void onError(Throwable t) {
        Logger.d("cannot insert criteria to database, %s", t.getLocalizedMessage());
        finish();
    }

    @Override
    public void onSuccess(List<CriterionEntry> result) {
        finish();
    }

}
