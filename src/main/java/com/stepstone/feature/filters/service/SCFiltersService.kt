/*
 * Runs filter load and refresh tasks one at a time on a background thread, with bound clients
 * asking for work through LocalBinder. Each request is checked and added to a shared task list
 * under the service lock. A task that arrives at an empty list starts at once. Each finish call
 * removes its task, then either starts the newest remaining task or stops the sync service.
 */
package com.stepstone.feature.filters.service

import android.content.Intent
import android.os.Binder
import app.filters.loaders.FetchFiltersFromDatabaseCommand
import commands.RefreshFiltersCommand
import filtertasks.FiltersTask
import com.stepstone.base.service.SCService
import java.util.concurrent.Executors

class SCFiltersService : SCService() {

    /**
     * Single thread, so task starts never overlap; it is shut down in onDestroy.
     */
    private var executorService = Executors.newSingleThreadExecutor()
    private val tasks = mutableListOf<FiltersTask<*>>()
    val binder: LocalBinder by lazy { LocalBinder() }

    override fun onBind(intent: Intent) = binder

    override fun onDestroy() {
        super.onDestroy()
        executorService.shutdown()
    }

    private fun enqueue(task: FiltersTask<*>) = synchronized(this) {
        if (canEnqueue(task)) {
            timber.log.Timber.d("Number of filters tasks currently in queue: %s. Adding task: %s", tasks.size, task)
            tasks.add(task)
            // Only a task entering an empty list starts here; any other task waits until
            // onTaskFinished picks it up.
            if (tasks.size == 1) {
                runTask(task)
            }
        } else {
            timber.log.Timber.d("Filters task: %s skipped.", task)
        }
    }

    private fun runTask(filtersTask: FiltersTask<*>) {
        startSyncService(this, Intent(this, SCFiltersService::class.java), "synchronizeFilters")
        executorService.submit { filtersTask.start() }
    }

    /**
     * Only this method removes tasks or starts a waiting one, so the list advances only when the
     * running task calls it.
     */
    fun onTaskFinished(filtersTask: FiltersTask<*>) = synchronized(this) {
        tasks.remove(filtersTask)
        timber.log.Timber.d("Number of filters tasks currently in queue: %s. Task finished: %s", tasks.size, filtersTask)
        if (tasks.isEmpty()) {
            stopSyncService()
        } else {
            // last() is the newest waiting task, so of two waiting tasks the one added later runs
            // first.
            runTask(tasks.last())
        }
    }

    // A task is skipped while another task of the same type is queued
    private fun canEnqueue(filtersTask: FiltersTask<*>): Boolean = if (tasks.isEmpty()) {
        true
    } else {
        val taskInQueue = tasks.map { it.javaClass }.any { it == filtersTask.javaClass }
        if (taskInQueue) {
            false
        } else {
            // A task of a different type can still be refused by the task itself.
            filtersTask.canBeQueued()
        }
    }

    inner class LocalBinder : Binder() {
        fun loadFilters() {
            val command = FetchFiltersFromDatabaseCommand(this@SCFiltersService)
            enqueue(command)
        }

        fun refreshFilters() {
            val command = RefreshFiltersCommand(this@SCFiltersService)
            enqueue(command)
        }
    }

    fun requestSync() {
        binder.refreshFilters()
    }
}
