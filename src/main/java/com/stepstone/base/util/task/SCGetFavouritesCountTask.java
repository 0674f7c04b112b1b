/*
 * Counts the stored favourites for the current user as a database task and passes the count to the
 * callback given at construction.
 */
package com.stepstone.base.util.task;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import app.data.repository.PreferencesStorage;

public class SCGetFavouritesCountTask extends SCDatabaseTask<Long> {
    @Inject
    PreferencesStorage preferencesRepository;

    public SCGetFavouritesCountTask(TaskCallback<Long> callback) {
        super(callback);
    }

    @Override
    public final Long compute() {
        // The login read from preferences selects whose favourites are counted.
        String userLogin = preferencesRepository.getUserLogin();
        return databaseHelper.getFavouritesDao().getFavouritesCount(userLogin);
    }
}
