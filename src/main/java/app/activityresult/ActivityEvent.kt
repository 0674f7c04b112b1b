package app.activityresult

import android.app.Activity

/**
 * Something that happened to an activity; SCActivity posts these on the event bus.
 */
open class ActivityEvent(val activity: Activity)
