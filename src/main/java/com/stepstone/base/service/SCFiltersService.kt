/*
 * Runs filter tasks one at a time, in the order they are queued, on a single background thread.
 * Clients bind to get FiltersBinder, whose methods wrap a fetch or refresh command and pass it to
 * enqueue; requestSync queues the refresh the same way. The tasks list is a queue guarded by the
 * service's monitor, and its head is the running task. The next task starts only when
 * onTaskFinished removes the current one; startWork runs before each submission and stopWork runs
 * once the queue drains.
 */
package com.stepstone.base.service

import android.content.Intent
import android.os.Binder
import app.filters.loaders.FetchFiltersFromDatabaseCommand
import commands.RefreshFiltersCommand
import filtertasks.FiltersTask as SyncTask
import app.log.Logger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SCFiltersService : SCService() {

    private var executorService: ExecutorService = Executors.newSingleThreadExecutor()
    private val tasks = mutableListOf<SyncTask<*>>()
    val binder: FiltersBinder by lazy { FiltersBinder() }

    override fun onDestroy() {
        super.onDestroy()
        executorService.shutdown()
    }

    override fun onBind(intent: Intent): FiltersBinder {
        return binder
    }

    /**
     * Uses the same lock as enqueue's synchronized(this). For example, with the queue [A, B],
     * finishing A leaves [B], and B is started.
     */
    @Synchronized
    fun onTaskFinished(task: SyncTask<*>) {
        tasks.remove(task)
        Logger.log("Number of filters tasks currently in queue: %s. Task finished: %s", tasks.size, task)

        if (tasks.isEmpty()) {
            stopWork()
        } else {
            startTask(tasks.first())
        }
    }

    private fun enqueue(task: SyncTask<*>) {
        synchronized(this) {
            if (canEnqueue(task)) {
                Logger.log("Number of filters tasks currently in queue: %s. Adding task: %s", tasks.size, task)
                tasks.add(task)
                // Only a task added to an empty queue starts here; later tasks wait for
                // onTaskFinished to reach them.
                if (tasks.size == 1) {
                    startTask(task)
                }
            } else {
                Logger.log("Filters task: %s skipped.", task)
            }
        }
    }

    private fun startTask(task: SyncTask<*>) {
        startWork(this, Intent(this, SCFiltersService::class.java), "synchronizeFilters")
        // Returns at once because the task runs on the executor's single thread.
        executorService.submit { runTask(task) }
    }

    private fun runTask(task: SyncTask<*>) {
        task.execute()
    }

    // Only one task of each kind may wait in the queue
    private fun canEnqueue(task: SyncTask<*>): Boolean {
        // An empty queue accepts the task without asking shouldRun. The class check also covers
        // the running head, so a second task of the running kind is skipped.
        if (tasks.isEmpty()) return true
        tasks.forEach {
            if (it.javaClass == task.javaClass) return false
        }
        return task.shouldRun()
    }

    inner class FiltersBinder : Binder() {

        fun queueFilterTask() {
            enqueue(FetchFiltersFromDatabaseCommand(this@SCFiltersService))
        }

        fun queueOtherTask() {
            enqueue(RefreshFiltersCommand(this@SCFiltersService))
        }
    }

    fun requestSync() {
        binder.queueOtherTask()
    }
}
