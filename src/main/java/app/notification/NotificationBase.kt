/*
 * Holds shared notification data. Only tag and id lack defaults, while intents may be null and
 * actions empty.
 */
package app.notification

import android.app.PendingIntent

open class NotificationBase(
  val contentTitle: CharSequence = "",
  val contentText: CharSequence = "",
  val contentIntent: PendingIntent? = null,
  val summaryIntent: PendingIntent? = null,
  val tag: String,
  val id: String,
  val actions: List<SCNotificationAction> = emptyList(),
  val withSound: Boolean = false
)
