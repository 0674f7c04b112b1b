package com.stepstone.base.app.lifecycle

import android.app.Activity
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.repository.IntercomRepository
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Handles Intercom messages
 */
@Singleton
@InjectConstructor
class SCIntercomNotificationHandler(private val intercomRepository: IntercomRepository) :
    DefaultActivityLifecycleCallbacks() {

    @VisibleForTesting
    internal var shouldOpenIntercom: Boolean = false

    /**
     * @return true if the [activity] is an [SCActivity] which is ready
     */
    private fun isScActivityReady(activity: Activity): Boolean = activity is SCActivity && activity.isReady

    /**
     * Opens Intercom if the [activity] was launched from an Intercom push.
     */
    private fun openIntercomIfPushed(activity: Activity) {
        if (isActivityWithIntercomBundle(activity)) {
            resetIntercom()
        }
    }

    /**
     * Marks intercom opening pending.
     */
    private fun markIntercomPending(activity: Activity) {
        if (isActivityWithIntercomBundle(activity)) {
            shouldOpenIntercom = true
        }
    }

    /**
     * @return true if [activity]'s [Intent] [Bundle] contains the data which leads to the
     * open intercom.
     */
    internal fun isActivityWithIntercomBundle(activity: Activity) =
        activity.intent.extras?.takeIf {
            // Both the key and its exact value must match. A missing key or any other value is not
            // treated as an Intercom push.
            it.containsKey("intercom_push_key")
                    && it.get("intercom_push_key") == "intercom_sdk_push"
        } != null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!intercomRepository.isIntercomEnabled()) {
            return
        }
        // A push that lands on a ready SCActivity is only marked pending. The next created
        // activity that is not a ready SCActivity opens Intercom and clears the flag.
        if (isScActivityReady(activity) && !shouldOpenIntercom) {
            // a ready SCActivity while nothing is pending -> mark intercom opening pending if it came from a push
            markIntercomPending(activity)
        } else if (!isScActivityReady(activity) && shouldOpenIntercom) {
            // not a ready SCActivity while an opening is pending -> open intercom now
            resetIntercom()
        } else {
            // This covers two cases: nothing pending on an activity that is not ready, and
            // something pending on a ready one. Either way Intercom opens only if this activity
            // carries the push extras.
            openIntercomIfPushed(activity)
        }
    }

    private fun resetIntercom() {
        intercomRepository.openIntercom()
        // Clearing the flag after opening stops a later activity from opening Intercom a second
        // time.
        shouldOpenIntercom = false
    }
}
