/*
 * A database task that loads criteria entries of one kind for the country and language stored in
 * preferences. The kind is fixed in the constructor. The preferences field is filled by the
 * matching Toothpick member injector and must be set before compute runs.
 */
package com.stepstone.base.screen.search.fragment.db;

import com.stepstone.base.db.model.FilterSectionKind;
import com.stepstone.base.db.model.CriterionEntry;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Inject;

import app.data.repository.PreferencesStorage;

/**
 * Task which loads criteria items for current languages from database
 */

public class SCLoadCriteriaFromDatabaseForCurrentLocalesTask extends SCDatabaseTask<List<CriterionEntry>> {

  private FilterSectionKind criteriaType;

  @Inject
  PreferencesStorage preferencesRepository;


  public SCLoadCriteriaFromDatabaseForCurrentLocalesTask(FilterSectionKind criteriaType, TaskCallback<List<CriterionEntry>> callback) {
    super(callback);
    this.criteriaType = criteriaType;
  }

  @Override
  public List<CriterionEntry> compute() {
    // Country and language are read when the task computes, not when it is built. A preferences
    // change between creation and execution therefore affects the result.
    return this.databaseHelper.getCriteriaRepository().getSearchCriteria(
        preferencesRepository.getCountry(), preferencesRepository.getLanguage(), criteriaType);
  }
}
