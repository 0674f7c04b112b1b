/*
 * An activity's permission request code, the permissions it asked for and their grant results.
 */
package app.activityresult

import android.app.Activity

class PermissionResultEvent(
    activity: Activity,
    val requestCode: Int,
    val permissions: Array<String>,
    val grantResults: IntArray,
) : ActivityEvent(activity)
