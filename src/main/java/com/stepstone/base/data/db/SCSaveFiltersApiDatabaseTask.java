/*
 * A background database task that replaces the stored filter sections for the current language and
 * country with a given list. It deletes the existing entries for that language and country, writes
 * each supplied section, and returns null as its Void result.
 */
package com.stepstone.base.data.db;

import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import java.util.List;

import javax.inject.Inject;

import app.attachment.SectionDao;

import com.stepstone.base.domain.repository.PreferencesRepository;

public class SCSaveFiltersApiDatabaseTask extends SCDatabaseTask<Void> {
    @Inject PreferencesRepository preferencesRepository;
    @Inject SCLocaleUtil localeUtil;
    private List<FilterSection> filters;

    @Override
    public Void executeInBackground() {
        SectionDao databaseHelper = this.databaseHelper.getFilterDao();
        String language = preferencesRepository.getLanguage();
        // Clearing first means sections left out of the new list are dropped; an empty list leaves
        // no filters stored for this language and country.
        databaseHelper.clearFilters(language, localeUtil.getLocale(language).getCountryCode());
        // filters must not be null; a null list would throw here, after the clear has already run.
        for (FilterSection model : filters) {
            databaseHelper.createOrUpdate(model);
        }
        return null;
    }

    /**
     * The list is kept by reference and read only when the task runs in the background.
     */
    public SCSaveFiltersApiDatabaseTask(BackgroundTaskCallback<Void> callback, List<FilterSection> filters) {
        super(callback);
        this.filters = filters;
    }
}
