/*
 * Singleton that fetches and activates remote config, tracks progress in status, and records each
 * fetch in a performance trace. startInitialization moves the status to IN_PROGRESS and subscribes
 * to the fetch. A true result sets INITIALIZED, while a false result or an error sets
 * NOT_INITIALIZED so a later call fetches again. Every outcome queues applyRemoteConfig on a
 * single-thread executor, so applies run one after another in submission order.
 */
package com.stepstone.base.common.initializer.state.task.remoteconfig

import android.annotation.SuppressLint
import com.stepstone.base.data.executor.SCExecutorFactory
import com.stepstone.base.util.firebaseperformance.SCRemoteConfigFetchTrace
import com.stepstone.base.util.remoteconfig.SCRemoteConfigUtil
import app.di3.ScopeManager
import java.util.concurrent.TimeoutException
import javax.inject.Singleton
import timber.log.Timber
import toothpick.InjectConstructor
import toothpick.ktp.delegate.EagerDelegateProvider

@InjectConstructor
@Singleton
class RemoteConfigInitializer(executorFactory: SCExecutorFactory) {

    private val remoteConfigUtil: SCRemoteConfigUtil by EagerDelegateProvider(SCRemoteConfigUtil::class.java)
    private val trace: SCRemoteConfigFetchTrace by EagerDelegateProvider(SCRemoteConfigFetchTrace::class.java)
    /**
     * A single thread keeps applyRemoteConfig calls from overlapping, including those queued by
     * the config-applied listener.
     */
    private val executor = executorFactory.createSingleThreadExecutor()

    enum class InitializationStatus { NOT_INITIALIZED, IN_PROGRESS, INITIALIZED }

    var status: InitializationStatus = InitializationStatus.NOT_INITIALIZED
        private set

    init {
        // Fills remoteConfigUtil and trace, so it must run before either delegate is read.
        ScopeManager.injectIntoBaseScope(this)
    }

    @SuppressLint("CheckResult")
    fun startInitialization() {
        // Only NOT_INITIALIZED starts a fetch; a call while IN_PROGRESS or after INITIALIZED
        // returns without doing anything.
        if (status !== InitializationStatus.INITIALIZED && status !== InitializationStatus.IN_PROGRESS) {
            trace.startTrace()
            status = InitializationStatus.IN_PROGRESS
            remoteConfigUtil.fetchAndActivate().subscribe(
                { success: Boolean -> onInitializationComplete(success) }
            ) { throwable: Throwable -> onInitializationFailed(throwable) }
        }
    }

    private fun onInitializationFailed(e: Throwable) {
        // A timeout is recorded as its own trace outcome rather than as a failure, and the trace
        // is stopped in both branches.
        if (e is TimeoutException) {
            trace.recordFetchTimeout()
            trace.stop()
        } else {
            finishTrace(false)
        }
        status = InitializationStatus.NOT_INITIALIZED
        // Values are still applied after an error, on the executor thread.
        schedulePersist()
        Timber.e(e, "[Remote Config] initialization: ERROR")
    }

    private fun onInitializationComplete(success: Boolean) {
        finishTrace(success)
        Timber.d("[Remote Config] initialization: COMPLETE: $success")
        schedulePersist()
        status = if (success) {
            // Later config-applied events each queue another persist. The listener is added only
            // on success, and the guard then blocks further fetches.
            remoteConfigUtil.addOnConfigAppliedListener { schedulePersist() }
            InitializationStatus.INITIALIZED
        } else {
            InitializationStatus.NOT_INITIALIZED
        }
    }

    private fun schedulePersist() {
        executor.execute {
            Timber.d("[Remote Config] persistValues")
            try {
                remoteConfigUtil.applyRemoteConfig()
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
            }
        }
    }

    private fun finishTrace(success: Boolean) {
        if (success) {
            trace.recordFetchSuccess()
        } else {
            trace.recordFetchFail()
        }
        trace.stop()
    }
}
