/*
 * Replaces the stored filter sections for the current country and language. It first deactivates
 * the existing rows for that pair through the section DAO, then creates or updates each section
 * from the list given at construction. It runs as a database task with no result value; with an
 * empty list, only the deactivation happens.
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

public class SCSaveFiltersApiDatabaseTask extends SCDatabaseTask<Void> {

	private List<FilterSection> sectionsToSave;

	@Inject
	PreferencesStorage preferencesRepository;
	@Inject
	SCLocaleUtil localeUtil;

	public SCSaveFiltersApiDatabaseTask(TaskCallback<Void> taskCallback, List<FilterSection> sectionsToSave) {
		super(taskCallback);
		this.sectionsToSave = sectionsToSave;
	}

	@Override
	public Void compute() {
		final SectionDao dao = databaseHelper.getSectionDao();

		final String country = preferencesRepository.getCountry();
		final String languageCode = localeUtil.findLanguageMatchingLocale(country).getLanguageCode();

		dao.deactivateForCountryAndLanguage(country, languageCode);

		for (FilterSection section : sectionsToSave) {
			dao.createOrUpdate(section);
		}

		// The task has a Void result, so the callback receives null.
		return null;
	}
}
