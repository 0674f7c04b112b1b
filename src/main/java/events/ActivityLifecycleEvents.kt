/*
 * Four event classes that add nothing to ActivityEvent but a distinct type, each passing its
 * activity to the base constructor.
 */
package events

import android.app.Activity
import app.activityresult.ActivityEvent

class ActivityResumedEvent(activity: Activity) : ActivityEvent(activity)

class ActivityPausedEvent(activity: Activity) : ActivityEvent(activity)

class ActivityRestartedEvent(activity: Activity) : ActivityEvent(activity)

class ActivityDestroyedEvent(activity: Activity) : ActivityEvent(activity)
