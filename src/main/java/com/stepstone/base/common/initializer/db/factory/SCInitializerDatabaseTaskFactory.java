/*
 * Builds InitializerDatabaseTask instances through an injectable singleton, so callers never call
 * its constructor directly. createTask passes the callback, server criteria, country and language
 * codes and section kind through unchanged.
 */
package com.stepstone.base.common.initializer.db.factory;

import com.stepstone.base.db.model.CriterionEntry;
import com.stepstone.base.db.model.FilterSectionKind;
import com.stepstone.base.util.task.background.TaskCallback;

import com.stepstone.base.common.initializer.db.InitializerDatabaseTask;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class SCInitializerDatabaseTaskFactory {

    public InitializerDatabaseTask createTask(TaskCallback<List<CriterionEntry>> callback, List<CriterionEntry> serverCriteria, String countryCode, String languageCode, FilterSectionKind filterSectionKind) {
        return new InitializerDatabaseTask(callback, serverCriteria, countryCode, languageCode, filterSectionKind);
    }

}
