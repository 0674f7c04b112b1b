/*
 * Builds the background task that records when a saved search was executed, so list-screen states
 * obtain it through injection.
 */
package com.stepstone.feature.legacylist.screen.factory;

import android.content.Context;

import com.stepstone.base.screen.searchresult.fragment.list.db.SCUpdateSearchExecutedDateInDatabaseTask;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Singleton;

@Singleton
public class SCJobSearchResultsDatabaseTaskFactory {

    /**
     * The task comes back unstarted: the caller must call execute, and the callback receives the
     * outcome for searchId.
     */
    public SCUpdateSearchExecutedDateInDatabaseTask createUpdateSearchExecutedDateInDatabaseTask(Context context, BackgroundTaskCallback<Void> callback, int searchId) {
        return new SCUpdateSearchExecutedDateInDatabaseTask(callback, searchId);
    }
}
