package com.stepstone.feature.alerts.screen.list.fragment.state

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.RemoteSyncStatus
import app.intents.SearchResultsNavigator
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.task.background.BackgroundTaskCallback
import com.stepstone.feature.alerts.screen.list.fragment.SCAlertsFragment
import com.stepstone.feature.alerts.service.db.factory.SCAlertDatabaseTaskFactory
import javax.inject.Inject
import timber.log.Timber

/**
 * Observed alert should be checked for readiness, then dispatched to an activity
 */
abstract class SCAbstractCheckIfAlertReadyState(protected val alertId: String) : AlertState() {

    @Inject
    internal lateinit var alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory

    @Inject
    internal lateinit var searchResultScreenIntentFactory: SearchResultsNavigator

    private val alertCallback = object : BackgroundTaskCallback<Alert?>() {
        override fun onSuccess(alert: Alert?) {
            // A null alert or one still being created or updated is not dispatched, and the state
            // does not retry on its own.
            if (alert != null && alert.status != RemoteSyncStatus.CREATING && alert.status != RemoteSyncStatus.UPDATING) {
                dispatchToActivity()
            }

        }

        override fun onError(e: Throwable?) {
            Timber.d("Cannot read alert \"%s\" from database", alertId)
        }
    }

    private fun dispatchToActivity() {
        // The fragment or its activity may be gone by the time the callback runs; then nothing is
        // dispatched.
        fragment?.let {
            it.scActivity?.let {
                onActivityReady(it)
            }
        }
    }

    override fun onFragmentAttached(fragment: SCAlertsFragment?) {
        super.onFragmentAttached(fragment)
        // Injection must happen before the task is built; a fragment without an activity throws
        // here.
        Injector.injectWithActivity(this, fragment?.scActivity!!)
        alertDatabaseTaskFactory.updateAlertIdTask(alertCallback, alertId).execute()
    }

    /**
     * After this function is called, the alert's data is located inside database. Therefore
     * every object is already in storage, and needs to be loaded from the fresh copy.
     *
     * @param activity fresh instance of activity
     */
    protected abstract fun onActivityReady(activity: SCActivity)

}
