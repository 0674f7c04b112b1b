package com.stepstone.base.util.scheduler.expiringoffer

import android.content.Context
import app.strings.StringIds
import com.google.android.gms.gcm.GcmNetworkManager
import com.google.android.gms.gcm.OneoffTask
import java.util.concurrent.TimeUnit

/**
 * The two warnings before a saved listing expires; a task's tag is the warning's prefix followed by
 * the listing id.
 */
enum class SCExpiringOfferTask(private val tagPrefix: String, private val daysBefore: Long, private val messageResId: Int) {
    ONE_DAY("oneDay:", 1, StringIds.notification_expiring_offer_in_1_day_title),
    THREE_DAYS("threeDays:", 3, StringIds.notification_expiring_offer_in_3_days_title);

    /**
     * Runs the warning [daysBefore] days before the listing expires, [delayMillis] from now; a
     * warning whose time has passed is not scheduled.
     */
    fun schedule(context: Context, listingId: String, delayMillis: Long) {
        val startSeconds = TimeUnit.MILLISECONDS.toSeconds(delayMillis) - TimeUnit.DAYS.toSeconds(daysBefore)
        if (startSeconds <= 0) return
        GcmNetworkManager.getInstance(context).schedule(
            OneoffTask.Builder()
                .setService(SCExpiringOfferGcmTaskService::class.java)
                .setTag(tagPrefix + listingId)
                .setExecutionWindow(startSeconds, startSeconds + TimeUnit.HOURS.toSeconds(1))
                .build()
        )
    }

    fun getListingServerIdFromTag(tag: String) = tag.removePrefix(tagPrefix)

    fun getNotificationMessage(context: Context, listingTitle: String?): String = context.getString(messageResId, listingTitle)

    /**
     * The listing expires within this warning's days from [nowMillis] and has not expired yet.
     */
    fun isExpiringSoon(expiryMillis: String?, nowMillis: Long): Boolean {
        val left = (expiryMillis?.toLongOrNull() ?: return false) - nowMillis
        return left > 0 && left <= TimeUnit.DAYS.toMillis(daysBefore)
    }
}
