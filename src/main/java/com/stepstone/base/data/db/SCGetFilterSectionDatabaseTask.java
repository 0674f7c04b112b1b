/*
 * A background database task that reads the filter sections stored for the user's current language
 * and that language's country. The language comes from preferences and the country code from the
 * locale for that language. Both injected fields must be set before executeInBackground runs.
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

public class SCGetFilterSectionDatabaseTask extends SCDatabaseTask<List<FilterSection>> {
    @Inject PreferencesRepository preferencesRepository;
    @Inject SCLocaleUtil localeUtil;

    @Override
    public List<FilterSection> executeInBackground() {
        // The right side reads the inherited field; from here on, the local with the same name
        // hides it.
        SectionDao databaseHelper = this.databaseHelper.getFilterDao();
        String language = preferencesRepository.getLanguage();
        // One preference read supplies both the language key and the country lookup, so the two
        // keys always match.
        return databaseHelper.findFilters(language, localeUtil.getLocale(language).getCountryCode());
    }

    public SCGetFilterSectionDatabaseTask(BackgroundTaskCallback<List<FilterSection>> callback) {
        super(callback);
    }
}
