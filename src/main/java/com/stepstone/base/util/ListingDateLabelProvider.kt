/*
 * Picks one date label for a listing header from its posted and expiration timestamps.
 * getListingDateLabel asks SCListingDateCalculator which case applies and passes a day or
 * millisecond count to one of three private builders. These cover an expired listing, a listing
 * expiring within the threshold, and otherwise the time since posting, worded through the
 * simplified-time converter and label provider. The order of checks decides precedence, so an
 * expired listing is never labelled as expiring.
 */
package com.stepstone.base.util

import android.app.Application
import app.strings.StringIds
import com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter
import com.stepstone.base.util.simplifiedtime.SimplifiedTimeLabelProvider
import toothpick.InjectConstructor

@InjectConstructor
class ListingDateLabelProvider(
    private val application: Application,
    private val listingDateCalculator: SCListingDateCalculator,
    private val dateLabelProvider: SimplifiedTimeLabelProvider,
    private val dateLabelConverter: SimplifiedTimeConverter
) {

    /**
     * Precondition: 0 to 3 days; any other value, negatives included, throws. Example: 2 gives the
     * "expires in n days" string formatted with 2.
     */
    private fun getDaysToExpireLabel(toExpireDays: Int): String {
        return when (toExpireDays) {
            NO_DAYS -> application.getString(StringIds.listing_header_date_label_expires_today)
            ONE_DAY -> application.getString(StringIds.listing_header_date_label_expires_tomorrow)
            TWO_DAYS, THREE_DAYS -> application.getString(
                StringIds.listing_header_date_label_expires_in_n_days,
                toExpireDays
            )
            else -> throw IllegalStateException("Days to expiration day should be less than 4")
        }
    }

    /**
     * Zero gives the expired-today text; every other count gives the generic expired text.
     */
    private fun getExpiredLabel(daysSinceExpired: Int): String {
        return if (daysSinceExpired == NO_DAYS) {
            application.getString(StringIds.listing_header_date_label_expired_today)
        } else {
            application.getString(StringIds.listing_header_date_label_offer_expired)
        }
    }

    /**
     * Converts elapsed milliseconds to a simplified time first, then lets the provider word it.
     */
    private fun getPostedDateLabel(millisSincePosted: Long): String {
        val simplifiedTime = dateLabelConverter.simplify(millisSincePosted)
        return dateLabelProvider.getLabel(simplifiedTime)
    }

    /**
     * True for any count below 4, including negatives; 3 passes, 4 does not.
     */
    private fun isExpiringSoon(expirationDate: Long): Boolean {
        return listingDateCalculator.getDaysUntilExpiry(expirationDate) < LISTING_EXPIRING_SOON_THRESHOLD
    }

    /**
     * Example: a listing that is not expired and has 5 days to expiry fails the threshold, so the
     * label falls through to the time since posting.
     */
    fun getListingDateLabel(postedDate: Long, expirationDate: Long): String {
        return when {
            // Checked first; the count passed on comes from getDaysActive with the expiration and
            // posted dates.
            listingDateCalculator.isExpired(expirationDate) ->
                getExpiredLabel(
                    listingDateCalculator.getDaysActive(
                        expirationDate,
                        postedDate
                    )
                )
            isExpiringSoon(
                expirationDate
            ) -> getDaysToExpireLabel(listingDateCalculator.getDaysUntilExpiry(expirationDate))
            else -> getPostedDateLabel(listingDateCalculator.getMillisSincePosted(postedDate))
        }
    }

    companion object {
        private const val NO_DAYS = 0
        private const val ONE_DAY = 1
        private const val TWO_DAYS = 2
        private const val THREE_DAYS = 3
        /**
         * Must stay one above the highest day count getDaysToExpireLabel handles, or listings
         * reaching that count will throw.
         */
        private const val LISTING_EXPIRING_SOON_THRESHOLD = 4
    }
}
