/*
 * Bound service that runs login tasks one at a time on a single-thread executor. It publishes
 * their results through one shared subject. A client calls LoginBinder.refreshLogin, which queues
 * an SCRefreshTokenTask and returns the subject. addTaskToQueue keeps at most one task per class
 * and starts a task only when the queue was empty. When a task's Observable terminates, doFinally
 * calls taskFinished. That removes the task and then either starts the newest remaining one or
 * stops the sync service. Queue changes are synchronized on the service. Because the subject is a
 * PublishSubject, a subscriber sees only the results emitted after it subscribes.
 */
package com.stepstone.base.service

import android.content.Intent
import android.os.Binder

import app.contract.RefreshTokenResult
import com.stepstone.base.service.login.task.LoginTask
import com.stepstone.base.service.login.task.SCRefreshTokenTask

import io.reactivex.Observable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.LinkedHashSet
import timber.log.Timber
import java.util.concurrent.Executors

class SCLoginService : SCService() {

    /**
     * A single thread means submitted tasks never run concurrently.
     */
    private var executor = Executors.newSingleThreadExecutor()

    /**
     * Insertion-ordered, so last() is the most recently added task; the running task stays in the
     * set until it finishes.
     */
    private val tasks = LinkedHashSet<LoginTask>()

    private val binderLazy = lazy { LoginBinder() }

    private val loginResults: Subject<RefreshTokenResult> = PublishSubject.create()

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }

    /**
     * Called on the executor thread from doFinally, after completion, error or disposal.
     */
    fun taskFinished(loginTask: LoginTask) = synchronized(this) {
        tasks -= loginTask
        Timber.d("Number of tasks currently in queue: ${tasks.size}. Task finished: $loginTask")
        if (tasks.isEmpty()) {
            stopSyncService()
        } else {
            // Starts the newest queued task, not the oldest: with [A, B, C] and A finished, C runs
            // next.
            tasks.last().runTask()
        }
    }

    override fun onBind(intent: Intent) = loginBinder

    private fun addTaskToQueue(loginTask: LoginTask) = synchronized(this) {
        // Only one task of each type may wait in the queue
        val isMatchingTaskAbsent = tasks.none { it::class == loginTask::class }
        if (isMatchingTaskAbsent) {
            Timber.d("Number of tasks currently in queue: ${tasks.size}. Adding task: $loginTask")
            tasks += loginTask
            // A size of 1 means nothing was running; otherwise taskFinished starts this task
            // later.
            if (tasks.size == 1) {
                loginTask.runTask()
            }
        }
    }

    /**
     * Each start calls startSyncService; the stop only happens once the queue is empty.
     */
    private fun LoginTask.runTask() {
        startSyncService(this@SCLoginService, Intent(this@SCLoginService, SCLoginService::class.java), "synchronizeLogin")
        executor.submit(LoginTaskRunnable(this))
    }

    private inner class LoginTaskRunnable(private val loginTask: LoginTask) : Runnable {

        /**
         * Runs on the executor thread; doFinally releases the queue slot whether the task succeeds
         * or fails.
         */
        override fun run() {
            loginTask
                .execute()
                .doFinally(TaskCompletionAction())
                .subscribe(TaskResultConsumer())
        }

        private inner class TaskCompletionAction : Action {

            override fun run() {
                taskFinished(loginTask)
            }
        }

        private inner class TaskResultConsumer : Consumer<RefreshTokenResult> {

            override fun accept(event: RefreshTokenResult) {
                // Every result goes to the shared subject, so all subscribers receive every task's
                // results.
                loginResults.onNext(event)
            }
        }
    }

    val loginBinder: LoginBinder
        get() = binderLazy.value

    /**
     * Returned from onBind; the binder is created lazily on the first bind and then reused.
     */
    inner class LoginBinder : Binder() {

        /**
         * A repeated call while a refresh task is queued adds nothing, and the caller receives the
         * pending task's results through the same subject.
         */
        fun refreshLogin(): Observable<RefreshTokenResult> {
            addTaskToQueue(SCRefreshTokenTask())
            return loginResults
        }
    }
}
