package com.stepstone.feature.alerts.screen.list.fragment.state

import com.stepstone.base.db.model.Alert
import com.stepstone.base.util.task.background.BackgroundTaskCallback
import com.stepstone.base.util.task.background.SCDatabaseTask

/**
 * Reads every stored alert, newest first, off the main thread and shows them in the list.
 */
open class LoadingAlertsState : AlertState(), BackgroundTaskCallback<List<Alert>> {

    override fun onEnter(stateContext: AlertList) {
        object : SCDatabaseTask<List<Alert>>(this) {
            override fun compute(): List<Alert> = databaseHelper.alertDao.findAllSortedByDate()
        }.execute()
    }

    override fun onSuccess(result: List<Alert>?) {
        stateContext.setAlerts(result.orEmpty())
    }
}
