/*
 * Database task that reconciles criteria received from the server with the stored criteria for one
 * country, language and filter section. compute hands all four values to the criteria repository
 * and returns its list. The base SCDatabaseTask, given the callback, delivers that list.
 */
package com.stepstone.base.common.initializer.db;

import com.stepstone.base.db.model.CriterionEntry;
import com.stepstone.base.db.model.FilterSectionKind;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

/**
 * Stores the criteria fetched at start-up for one country, language and kind; the stored list, with
 * database ids, goes to the callback.
 */
public class InitializerDatabaseTask extends SCDatabaseTask<List<CriterionEntry>> {

    /**
     * The server's list exactly as passed in; compute passes it on without change.
     */
    private final List<CriterionEntry> serverCriteria;
    private final String countryCode;
    private final String languageCode;
    private final FilterSectionKind filterSectionKind;

    public InitializerDatabaseTask(TaskCallback<List<CriterionEntry>> callback, List<CriterionEntry> serverCriteria, String countryCode, String languageCode, FilterSectionKind filterSectionKind) {
        super(callback);
        this.serverCriteria = serverCriteria;
        this.countryCode = countryCode;
        this.languageCode = languageCode;
        this.filterSectionKind = filterSectionKind;
    }

    /**
     * databaseHelper comes from SCDatabaseTask, and the repository decides which entries match.
     */
    @Override
    public List<CriterionEntry> compute() {
        return databaseHelper.getCriteriaRepository().getMatchingCriteria(serverCriteria, countryCode, languageCode, filterSectionKind);
    }
}
