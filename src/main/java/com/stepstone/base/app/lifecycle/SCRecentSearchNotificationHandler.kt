/*
 * Asks the recent-search notification scheduler to schedule its task whenever this handler
 * receives a resume event. All other lifecycle events fall through to the empty defaults.
 */
package com.stepstone.base.app.lifecycle

import android.app.Activity
import com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCRecentSearchNotificationHandler(
    private val recentSearchNotificationTaskScheduler: SCRecentSearchNotificationTaskScheduler
) : DefaultActivityLifecycleCallbacks() {

    /**
     * Runs on every resume, so moving between activities leads to repeated schedule calls.
     */
    override fun onActivityResumed(activity: Activity) {
        scheduleNotification()
    }

    private fun scheduleNotification() = recentSearchNotificationTaskScheduler.schedule()

}
