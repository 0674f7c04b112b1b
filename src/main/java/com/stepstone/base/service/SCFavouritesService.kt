/*
 * Queues favourite create and remove tasks and runs them one at a time on a single-thread executor
 * while the service is kept started. Binder calls wrap a listing in a task and add it under the
 * service lock. A task starts only when the queue goes from empty to one entry, and startTask both
 * starts the service through startSyncService and submits the task. onTaskCompleted and
 * onTaskAborted remove a task, then start the new head or stop the service once the queue is
 * empty.
 */
package com.stepstone.base.service

import timber.log.Timber

import android.content.Intent
import android.os.Binder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.model.JobListing
import com.stepstone.base.service.favourite.task.SCBaseFavouriteTask
import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask
import com.stepstone.base.service.favourite.task.SCRemoveFavouriteTask
import javax.inject.Inject
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SCFavouritesService : SCService() {

    @Inject
    lateinit var listingMapper: ListingMapper

    var executorService: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Guarded by the service monitor in addTask and taskFinished; index 0 is the task currently
     * started.
     */
    val tasks: MutableList<SCBaseFavouriteTask<*>> = ArrayList()
    private val mBinderLazy = lazy { FavouritesBinder() }
    private val localBroadcastManagerLazy = lazy { LocalBroadcastManager.getInstance(this) }

    val binder: SCFavouritesService.FavouritesBinder
        get() = mBinderLazy.value

    val localBroadcastManager: LocalBroadcastManager
        get() = localBroadcastManagerLazy.value

    override fun onBind(intent: Intent): FavouritesBinder? {
        return binder
    }

    inner class FavouritesBinder : Binder() {
        fun createFavourite(listing: JobListing) {
            val task = SCCreateFavouriteTask(
                this@SCFavouritesService,
                listing
            )
            addTask(task)
        }

        fun removeFavourite(listing: JobListing) {
            val task = SCRemoveFavouriteTask(
                this@SCFavouritesService,
                listing
            )
            addTask(task)
        }
    }

    private fun addTask(task: SCBaseFavouriteTask<*>) {
        synchronized(/* lock = */ this) {
            Timber.d(
                "Number of tasks currently in queue: %s. Adding task: %s",
                tasks.size,
                task
            )
            // Example: with queue [A id 5 running, B id 5, C id 7] and a new D id 5 that needs
            // sync, B is dropped and D appended, giving [A, C, D]; nothing new starts because the
            // size is 3.
            removeDuplicateTasks(task)
            tasks.add(task)
            // A size of 1 after adding means nothing was running, so this task starts now;
            // otherwise taskFinished starts it later.
            if (tasks.size == 1) {
                startTask(task)
            }
        }
    }

    private fun removeDuplicateTasks(task: SCBaseFavouriteTask<*>) {
        if (task.needsSync() && tasks.size > 1) {
            // skip first task from removing, because it might already be executed
            // 1 is queue position of first potential duplicated task
            val it = tasks.listIterator(1)
            while (it.hasNext()) {
                val duplicatedTask = it.next()
                if (task.params.id == duplicatedTask.params.id) {
                    it.remove()
                }
            }
        }
    }

    private fun startTask(task: SCBaseFavouriteTask<*>) {
        val intent = Intent(this, SCFavouritesService::class.java)
        // Runs for every task that starts, so while the app is not resumed each task also re-posts
        // the foreground notification.
        startSyncService(this, intent, "synchronizeFavourites")
        executorService.submit { runTask(task) }
    }

    private fun runTask(task: SCBaseFavouriteTask<*>) {
        task.start()
    }

    fun onTaskCompleted(favouritesTask: SCBaseFavouriteTask<*>) {
        taskFinished(favouritesTask)
    }

    fun onTaskAborted(favouritesTask: SCBaseFavouriteTask<*>) {
        taskFinished(favouritesTask)
    }

    private fun taskFinished(task: SCBaseFavouriteTask<*>) {
        synchronized(/* lock = */ this) {
            tasks.remove(task)
            Timber.d(
                "Number of tasks currently in queue: %s. Task finished: %s",
                tasks.size,
                task
            )
            if (tasks.isEmpty()) {
                stopSyncService()
            } else {
                startTask(tasks[0])
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        executorService.shutdown()
    }

    fun sendFavouritesChanged(favouritesCount: Long): Boolean {
        // Delivered only inside this process; the result tells whether any registered receiver
        // matched.
        val favouritesChangeBroadcast = Intent("com.stepstone.base.FAVOURITES_CHANGED_EVENT")
        favouritesChangeBroadcast.putExtra("favouritesCount", favouritesCount)
        return localBroadcastManager.sendBroadcast(favouritesChangeBroadcast)
    }
}
