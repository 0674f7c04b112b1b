/*
 * Value type for one notification button: intent, icon resource and title.
 */
package app.notification

import android.app.PendingIntent

data class SCNotificationAction(
  val actionPendingIntent: PendingIntent? = null,
  val actionIcon: Int = 0,
  val actionTitle: CharSequence = ""
)
