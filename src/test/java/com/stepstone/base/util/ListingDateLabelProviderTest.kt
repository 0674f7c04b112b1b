/*
 * Fixes the clock at noon on a chosen day through an SCDateProvider whose now() returns that
 * instant. It builds the label provider with the real time converter and label helpers, then asks
 * for labels with posting and expiry times given as offsets from now. Listings posted 30 days ago
 * still get expiry text when their expiry is past or within three days; other listings say how
 * long ago they were posted.
 */
package com.stepstone.base.util

import android.app.Application
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter
import com.stepstone.base.util.simplifiedtime.SimplifiedTimeLabelProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The date line of a result row and of a listing's header (expired, expiring soon, or posted ago). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListingDateLabelProviderTest {

    /**
     * Calendar.getInstance starts from the current time in the default time zone. set clears
     * seconds to 0 but leaves the current milliseconds.
     */
    private val now = Calendar.getInstance().apply { set(2026, Calendar.JUNE, 10, 12, 0, 0) }.timeInMillis
    private val clock = object : SCDateProvider() { override fun now() = now }
    private val application = RuntimeEnvironment.getApplication()
    private val provider = ListingDateLabelProvider(
        application, SCListingDateCalculator(clock), SimplifiedTimeLabelProvider(application), SimplifiedTimeConverter()
    )

    /**
     * A positive postedAgo lies in the past and a positive expiresIn in the future, so a negative
     * expiresIn means already expired.
     */
    private fun label(postedAgo: Long, expiresIn: Long) = provider.getListingDateLabel(now - postedAgo, now + expiresIn)

    @Test
    fun expiredListings() {
        // One hour past expiry at noon is still the same day, giving Expired today. Three days
        // past gives the general text.
        assertEquals("Expired today", label(days(30), -hours(1)))
        assertEquals("This job has expired", label(days(30), -days(3)))
    }

    @Test
    fun listingsExpiringWithinThreeDays() {
        assertEquals("Expires today", label(days(30), hours(2)))
        assertEquals("Expires tomorrow", label(days(30), days(1)))
        assertEquals("Expires in 3 days", label(days(30), days(3)))
    }

    @Test
    fun otherListingsShowHowLongAgoTheyWerePosted() {
        val open = days(30)
        assertEquals("5 minutes ago", label(TimeUnit.MINUTES.toMillis(5), open))
        assertEquals("1 hour ago", label(hours(1), open))
        assertEquals("3 days ago", label(days(3), open))
        // 13 days is expected as 1 week, so weeks are counted in whole units rounded down.
        // Likewise 60 days gives 2 months and 400 days gives 1 year.
        assertEquals("1 week ago", label(days(13), open))
        assertEquals("2 months ago", label(days(60), open))
        assertEquals("1 year ago", label(days(400), open))
        // A posting time one hour in the future yields an empty label.
        assertEquals("", label(-hours(1), open))
    }

    private fun days(n: Long) = TimeUnit.DAYS.toMillis(n)
    private fun hours(n: Long) = TimeUnit.HOURS.toMillis(n)
}
