/*
 * Wraps an activity result, with its request code, result code and optional intent, as an event
 * bound to an activity.
 */
package app.activityresult

import android.app.Activity
import android.content.Intent

class ActivityResultEvent(
    activity: Activity,
    val requestCode: Int,
    val resultCode: Int,
    private val data: Intent?
) :
    ActivityEvent(activity) {

    override fun toString(): String =
        "SCOnActivityResultEvent(requestCode=$requestCode, resultCode=$resultCode, data=$data)"
}
