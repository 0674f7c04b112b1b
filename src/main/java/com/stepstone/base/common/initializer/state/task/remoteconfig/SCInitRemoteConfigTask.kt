/*
 * Runs the remote-config step of start-up as a chained task: it starts a performance trace,
 * fetches remote config and, on success or on error alike, applies the config, sets up experiments
 * and finishes the task, then closes the trace as success, failure or timeout.
 */
package com.stepstone.base.common.initializer.state.task.remoteconfig

import timber.log.Timber

import android.annotation.SuppressLint
import com.stepstone.base.util.SCFirebaseABCExperimentUtil
import com.stepstone.base.util.firebaseperformance.SCRemoteConfigFetchTrace
import com.stepstone.base.util.remoteconfig.SCRemoteConfigUtil
import tasks.ChainedTask as InitializerTask
import injection.ServiceLocator
import toothpick.ktp.delegate.inject

class SCInitRemoteConfigTask : InitializerTask() {

    private val remoteConfigUtil by inject<SCRemoteConfigUtil>()
    private val firebaseABCExperimentUtil by inject<SCFirebaseABCExperimentUtil>()
    private val trace by inject<SCRemoteConfigFetchTrace>()

    /**
     * The returned subscription is not kept, so the lint warning about an unused result is
     * silenced here.
     */
    @SuppressLint("CheckResult")
    override fun execute() {
        super.execute()
        // Injection must come before any use of the delegated fields, so it precedes the trace
        // start.
        ServiceLocator.inject(this)
        trace.startTrace()

        remoteConfigUtil.fetchRemoteConfig()
            .subscribe({ success ->
                Timber.d("[Remote Config] initialization: COMPLETE")
                initializeRemoteConfig()
                recordFetchResult(success)
            },
                { error ->
                    Timber.w(error, "[Remote Config] initialization: TIMEOUT")
                    initializeRemoteConfig()
                    recordFetchTimeout()
                })
    }

    private fun initializeRemoteConfig() {
        try {
            remoteConfigUtil.applyRemoteConfig()
            firebaseABCExperimentUtil.setupExperiments()
        } catch (exception: IllegalArgumentException) {
            Timber.e(exception)
        } finally {
            finish()
        }
    }

    private fun recordFetchResult(fetchResult: Boolean) {
        if (fetchResult) {
            trace.markSuccess()
        } else {
            trace.markFailure()
        }
        trace.stop()
    }

    private fun recordFetchTimeout() {
        trace.markTimeout()
        trace.stop()
    }
}
