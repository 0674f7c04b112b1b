/*
 * Tests two sides of SCExpiringOfferTask. The first schedules every warning value for a listing
 * and reads back the scheduled GCM tags, which take the form "<warning>:<listingId>". The second
 * calls isExpiringSoon, which gets the expiry as an epoch-millisecond string and the current time
 * as a number, and checks the result with no scheduling involved.
 */
package com.stepstone.base.util.scheduler.expiringoffer

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.ScreenDriver
import java.util.concurrent.TimeUnit

/** The expiring saved-job warnings: each is due its days before expiry, and only while that time is still ahead. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SCExpiringOfferTaskTest {

    /**
     * One day in milliseconds (86,400,000). Every delay and expiry offset below is a multiple or
     * fraction of it.
     */
    private val day = TimeUnit.DAYS.toMillis(1)

    /**
     * Schedules every warning value for the same listing with the same delay. The delay acts as
     * the time left until the listing expires.
     */
    private fun scheduleBoth(listingId: String, delayMillis: Long) = SCExpiringOfferTask.values()
        .forEach { it.schedule(RuntimeEnvironment.getApplication(), listingId, delayMillis) }

    @Test
    fun aWarningWhoseTimeHasPassedIsNotScheduled() {
        // With 4 days left, each warning's time is still ahead: 4 - 3 = 1 day for the three-day
        // warning and 4 - 1 = 3 days for the one-day warning, so both are scheduled.
        scheduleBoth("far", 4 * day)
        // With 2 days left, 2 - 3 is negative, so only the one-day warning is scheduled.
        scheduleBoth("twoDaysLeft", 2 * day)
        // With exactly 1 day left, the one-day warning would be due now (1 - 1 = 0), which does
        // not count as ahead, so nothing is scheduled.
        scheduleBoth("oneDayLeft", day)
        val tags = ScreenDriver.scheduledGcmTags()
        assertTrue(tags.toString(), tags.containsAll(listOf("oneDay:far", "threeDays:far", "oneDay:twoDaysLeft")))
        // The suffix test covers both warnings for oneDayLeft at once.
        assertFalse(tags.toString(), tags.any { it == "threeDays:twoDaysLeft" || it.endsWith(":oneDayLeft") })
    }

    @Test
    fun aListingIsExpiringSoonOnlyWithinTheWarningsDaysAndBeforeItExpires() {
        // A fixed now keeps the expiry strings exact.
        val now = 1_700_000_000_000L
        // Exactly 3 days ahead still counts, and one millisecond more does not, so the upper bound
        // is inclusive.
        assertTrue(SCExpiringOfferTask.THREE_DAYS.isExpiringSoon((now + 3 * day).toString(), now))
        assertFalse(SCExpiringOfferTask.THREE_DAYS.isExpiringSoon((now + 3 * day + 1).toString(), now))
        assertTrue(SCExpiringOfferTask.ONE_DAY.isExpiringSoon((now + day / 2).toString(), now))
        assertFalse(SCExpiringOfferTask.ONE_DAY.isExpiringSoon((now + 2 * day).toString(), now))
        // An expiry equal to now is not soon, so the lower bound is exclusive.
        assertFalse(SCExpiringOfferTask.ONE_DAY.isExpiringSoon(now.toString(), now))
        // Unparseable or null expiry text gives false and does not throw.
        assertFalse(SCExpiringOfferTask.ONE_DAY.isExpiringSoon("not a date", now))
        assertFalse(SCExpiringOfferTask.ONE_DAY.isExpiringSoon(null, now))
    }
}
