/*
 * Background database task whose result is the count returned by the alert DAO's countNewJobs(); a
 * SQLException from the query is passed up to the SCDatabaseTask base instead of being handled
 * here.
 */
package database;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;

public class CountTask extends SCDatabaseTask<Integer> {

    public CountTask(final TaskCallback<Integer> callback) {
        super(callback);
    }

    @Override
    public Integer compute() throws SQLException {
        return this.databaseHelper.getAlertDao().countNewJobs();
    }
}
