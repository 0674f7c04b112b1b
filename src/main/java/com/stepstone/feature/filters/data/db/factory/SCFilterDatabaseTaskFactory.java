/*
 * Builds the two filter database tasks, a section read and a section save, as a new instance on
 * each call with the caller's callback. The factory injects nothing, so the tasks' @Inject fields
 * stay unset until a member injector fills them.
 */
package com.stepstone.feature.filters.data.db.factory;

import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.task.background.TaskCallback;
import com.stepstone.feature.filters.data.db.SCGetFilterSectionDatabaseTask;
import com.stepstone.feature.filters.data.db.SCSaveFiltersApiDatabaseTask;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class SCFilterDatabaseTaskFactory {

	public SCGetFilterSectionDatabaseTask createGetFilterSectionTask(TaskCallback<List<FilterSection>> taskCallback) {
		return new SCGetFilterSectionDatabaseTask(taskCallback);
	}

	public SCSaveFiltersApiDatabaseTask createSaveFiltersApiTask(TaskCallback<Void> taskCallback, List<FilterSection> sectionsToSave) {
		return new SCSaveFiltersApiDatabaseTask(taskCallback, sectionsToSave);
	}
}
