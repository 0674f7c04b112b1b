/*
 * Tracks whether an activity is in the foreground: a resume sets the flag and a pause clears it.
 * Only this class can write the flag, and it starts false.
 */
package com.stepstone.base.app.lifecycle

import android.app.Activity
import javax.inject.Singleton

@Singleton
class SCApplicationLifecycleHandler : DefaultActivityLifecycleCallbacks() {

    var isResumed = false
        private set

    override fun onActivityResumed(activity: Activity) {
        isResumed = true
    }

    override fun onActivityPaused(activity: Activity) {
        isResumed = false
    }

}
