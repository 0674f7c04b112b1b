/*
 * Database task that sets the current time from the injected date provider on the search history
 * entry with the given id, producing no result value.
 */
package com.stepstone.base.screen.searchresult.fragment.list.db;

import app.attachment.SearchHistoryDao;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

public class SCUpdateSearchExecutedDateInDatabaseTask extends SCDatabaseTask<Void> {

    /**
     * Identifies the search history row that compute updates.
     */
    private final int searchId;
    @Inject
    SCDateProvider dateProvider;

    public SCUpdateSearchExecutedDateInDatabaseTask(TaskCallback<Void> taskCallback, int searchId) {
        super(taskCallback);
        this.searchId = searchId;
    }

    @Override
    public Void compute() throws java.sql.SQLException {
        // databaseHelper is inherited from SCDatabaseTask.
        final SearchHistoryDao searchHistoryDao = databaseHelper.getSearchHistoryDao();
        final long currentTime = dateProvider.getCurrentTime();
        // compute declares SQLException, so database failures are not caught here and leave the
        // task.
        searchHistoryDao.setAndSave(searchId, currentTime);
        // Returns null because the task's result type is Void.
        return null;
    }
}
