/*
 * Gives a stored alert a new id inside a database task: it applies the id change, writes the alert
 * back, then updates its search keyword row, returning no value and letting SQLException reach the
 * caller.
 */
package com.stepstone.base.core.alertsmanagement.service.db

import com.stepstone.base.db.model.Alert
import com.stepstone.base.util.task.background.SCDatabaseTask
import com.stepstone.base.util.task.background.TaskCallback
import java.sql.SQLException

class UpdateAlertIdTask(
    taskResultListener: TaskCallback<Void>,
    private val alert: Alert,
    private val newAlertId: String
) : SCDatabaseTask<Void>(taskResultListener) {

    @Throws(SQLException::class)
    override fun compute(): Void? {
        with (databaseHelper) {
            alertDao.updateId(alert, newAlertId)
            alertDao.createOrUpdate(alert)
            searchKeywordDao.update(alert.what)
        }

        return null
    }
}
