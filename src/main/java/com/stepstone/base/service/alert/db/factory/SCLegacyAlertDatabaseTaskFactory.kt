/*
 * Wraps construction of a CountTask around the caller's Int callback, giving injected code one
 * place to obtain it.
 */
package com.stepstone.base.service.alert.db.factory

import database.CountTask
import com.stepstone.base.util.task.background.TaskCallback
import toothpick.InjectConstructor

@InjectConstructor
class SCLegacyAlertDatabaseTaskFactory {

    fun createNewJobsCountTask(taskResultListener: TaskCallback<Int>): CountTask =
        CountTask(taskResultListener)
}
