package com.stepstone.base.util.task.background;

import com.stepstone.base.db.SCDatabaseHelper;

import javax.inject.Inject;

/**
 * A background task whose work reads or writes the app's database through the injected helper;
 * subclasses do that work in compute().
 */
public abstract class SCDatabaseTask<RESULT> extends SCBackgroundTask<RESULT> {
    @Inject
    protected SCDatabaseHelper databaseHelper;

    public SCDatabaseTask(TaskCallback<RESULT> taskCallback) {
        super(taskCallback);
    }
}
