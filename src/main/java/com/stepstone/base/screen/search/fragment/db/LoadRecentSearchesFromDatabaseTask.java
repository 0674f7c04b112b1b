/*
 * A database task that returns the saved searches matching one saved search. It passes the search
 * to the search-history DAO's findSimilar. The result, or an SQLException, goes to the callback
 * through the base task.
 */
package com.stepstone.base.screen.search.fragment.db;

import com.stepstone.base.db.model.SavedSearch;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

/**
 * Task which loads recent searchEntries from database
 */

public class LoadRecentSearchesFromDatabaseTask extends SCDatabaseTask<List<SavedSearch>> {

    private final SavedSearch recentSearch;

    public LoadRecentSearchesFromDatabaseTask(SavedSearch search, TaskCallback<List<SavedSearch>> callback) {
        super(callback);
        this.recentSearch = search;
    }

    @Override
    public List<SavedSearch> compute() throws java.sql.SQLException {
        // databaseHelper is inherited from SCDatabaseTask. The search given to the constructor is
        // used as the query argument every time the task computes.
        return this.databaseHelper.getSearchHistoryDao().findSimilar(recentSearch);
    }
}
