/*
 * Loads the visible filter sections for the country stored in preferences. It runs as a database
 * task, and its list result goes to the TaskCallback given to the constructor. The language code
 * is the one the locale utility matches to that same country, so both DAO arguments come from one
 * stored value.
 */
package com.stepstone.feature.filters.data.db;

import app.attachment.SectionDao;

import app.data.repository.PreferencesStorage;

import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Inject;

public class SCGetFilterSectionDatabaseTask extends SCDatabaseTask<List<FilterSection>> {

	@Inject
	PreferencesStorage preferencesRepository;
	@Inject
	SCLocaleUtil localeUtil;

	public SCGetFilterSectionDatabaseTask(TaskCallback<List<FilterSection>> taskCallback) {
		super(taskCallback);
	}

	@Override
	public List<FilterSection> compute() {
		final SectionDao dao = databaseHelper.getSectionDao();
		final String country = preferencesRepository.getCountry();
		final String languageCode = localeUtil.findLanguageMatchingLocale(country).getLanguageCode();
		return dao.findVisibleSections(country, languageCode, true);
	}
}
