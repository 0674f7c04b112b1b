package com.stepstone.base.screen.search.fragment.db.factory;

import com.stepstone.base.db.model.FilterSectionKind;
import com.stepstone.base.db.model.CriterionEntry;
import com.stepstone.base.db.model.SavedSearch;
import com.stepstone.base.screen.search.fragment.db.SCLoadCriteriaFromDatabaseForCurrentLocalesTask;
import com.stepstone.base.screen.search.fragment.db.LoadRecentSearchesFromDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Singleton;

/**
 * Holds methods for creating {@link SCDatabaseTask} instances from
 * search classes
 */
@Singleton
public class SCDatabaseTaskFactory {

  /**
   * Creates an instance {@link SCDatabaseTask} which loads location
   * criteria entries for the current locales from db
   *
   * @param callback task's callback
   * @return task
   */
  public SCDatabaseTask createLocationsTask(TaskCallback<List<CriterionEntry>> callback) {
    // The location and sector factories differ only in the FilterSectionKind passed.
    return new SCLoadCriteriaFromDatabaseForCurrentLocalesTask(FilterSectionKind.LOCATIONS,
        callback);
  }

  /**
   * Creates an instance {@link SCDatabaseTask} which loads sector
   * criteria entries for the current locales from db
   *
   * @param callback task's callback
   * @return task
   */
  public SCDatabaseTask createSectorsTask(TaskCallback<List<CriterionEntry>> callback) {
    // Uses the same task class as locations, filtered to sectors.
    return new SCLoadCriteriaFromDatabaseForCurrentLocalesTask(FilterSectionKind.SECTORS, callback);
  }

  /**
   * Creates an instance {@link SCDatabaseTask} which loads a
   * searchEntries from db
   *
   * @param recentSearch search passed to the database query
   * @param callback     task's callback
   * @return task instance
   */
  public SCDatabaseTask createLoadRecentSearchesTask(SavedSearch recentSearch, TaskCallback<List<SavedSearch>> callback) {
    // Each call returns a new task, even though the factory itself is a singleton.
    return new LoadRecentSearchesFromDatabaseTask(recentSearch, callback);
  }
}
