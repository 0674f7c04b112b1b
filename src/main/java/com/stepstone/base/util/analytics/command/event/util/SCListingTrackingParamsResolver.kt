/*
 * Turns listing data into the text labels used as tracking parameters: apply type, apply status,
 * and a date label chosen from the listing's expiry and posting dates. The date label depends on
 * SCListingDateCalculator for every day count and today check, and on SCUserProvider to decide
 * whether a "with name" variant applies when a first name is present.
 */
package com.stepstone.base.util.analytics.command.event.util

import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.util.SCListingDateCalculator
import com.stepstone.base.util.SCUserProvider
import app.listing2.ApplyStatusModel
import app.listing2.ApplyType
import java.util.Locale
import javax.inject.Inject

/**
 * Not marked as a singleton, so how many instances exist depends on the injection setup.
 */
class SCListingTrackingParamsResolver @Inject constructor(
    private val listingMapper: ListingMapper,
    private val applyStatusMapper: ApplyStatusMapper,
    private val listingDateCalculator: SCListingDateCalculator,
    private val userProvider: SCUserProvider
) {

    /**
     * Used only when the apply status or its state is null.
     */
    private fun getPendingOrOriginalLabel(
        forcePendingForMissingApplyStatus: Boolean
    ) = if (forcePendingForMissingApplyStatus) "pending" else "original"

    /**
     * Examples: 0 gives "Expires today", or "Expires today with Name" when the user has a
     * non-blank first name; 3 gives "Expires in 3 days"; 4 or a negative value gives "Expires
     * soon". Locale.UK fixes the number format no matter what the device locale is.
     */
    private fun getExpiryLabel(toExpireDays: Int): String {
        fun isUserNameAvailable(): Boolean {
            val firstName = userProvider.user?.firstName
            return !(firstName.isNullOrEmpty() || firstName.isNullOrBlank())
        }

        return when (toExpireDays) {
            0 -> if (isUserNameAvailable()) {
                "Expires today with Name"
            } else {
                "Expires today"
            }
            1 -> "Expires tomorrow"
            2, 3 -> String.format(Locale.UK, "Expires in %d days", toExpireDays)
            else -> "Expires soon"
        }
    }

    /**
     * Only 0 gets its own label; any other value, negative ones included, gives "Offer expired".
     */
    private fun getExpiredLabel(daysSinceExpired: Int) =
        when (daysSinceExpired) {
            0 -> "Expired Today"
            else -> "Offer expired"
        }

    /**
     * The checks run in order: isNew wins over wasReposted, and both win over the day count. For
     * example, passedDays 1 with both flags false gives "Posted Yesterday", 5 gives "Posted 5 days
     * ago", and 0 gives "Posted 0 days ago".
     */
    private fun getPostedLabel(
        passedDays: Int,
        isNew: Boolean,
        wasReposted: Boolean
    ): String {
        fun isUserNameAvailable(): Boolean {
            val firstName = userProvider.user?.firstName
            return !(firstName.isNullOrEmpty() || firstName.isNullOrBlank())
        }

        return when {
            isNew -> if (isUserNameAvailable()) {
                "Posted Today with name"
            } else {
                "Posted Today"
            }
            wasReposted -> "Reposted Today"
            passedDays == 1 -> "Posted Yesterday"
            else -> String.format(Locale.UK, "Posted %d days ago", passedDays)
        }
    }

    /**
     * The else branch covers null and any ApplyType not listed here, both giving "unknown".
     */
    fun getApplyTypeLabel(applyType: ApplyType?) =
        when (applyType) {
            ApplyType.INTERNAL,
            ApplyType.INTERNAL_OFFLINE,
            ApplyType.INTERNAL_BROWSER -> "internal application form"
            ApplyType.EXTERNAL,
            ApplyType.DIRECT -> "external application form"
            ApplyType.NATIVE -> "native application form"
            ApplyType.ATSI_PARTIAL -> "atsi_partial"
            ApplyType.ATSI -> "atsi_full"
            else -> "unknown"
        }

    /**
     * Falls back only when applyStatus or its state is null. A state that is present but
     * unrecognised gives an empty string, not the fallback; for example, state
     * "PENDING_WAITING_FOR_CV" gives "pending", and a null status with the flag true also gives
     * "pending".
     */
    fun getApplyStatusLabel(
        applyStatus: ApplyStatusModel?,
        forcePendingForMissingApplyStatus: Boolean = false
    ): String {
        return applyStatus?.state?.let { applyState ->
            when (applyState) {
                "FINISHED" -> "alreadyapplied"
                "PENDING",
                "PENDING_WAITING_FOR_CV" -> "pending"
                else -> ""
            }
        } ?: getPendingOrOriginalLabel(forcePendingForMissingApplyStatus)
    }

    /**
     * Branch order decides the label: an expired listing always gets an expired label, even if it
     * was posted recently; only when it is not expired does the recently-posted check choose an
     * expiry countdown; otherwise a posted label is built.
     */
    fun getListingDateLabel(
        dateOriginal: Long,
        datePosted: Long,
        dateExpire: Long
    ): String {
        return when {
            listingDateCalculator.isExpired(dateExpire) -> {
                // The day count passed to getExpiredLabel is getDaysActive's result for the expiry
                // and posting dates, and a value of 0 gives "Expired Today".
                val daysExpired = listingDateCalculator.getDaysActive(dateExpire, datePosted)
                getExpiredLabel(daysExpired)
            }
            listingDateCalculator.isPostedRecently(dateExpire, datePosted) -> {
                val expiringDays = listingDateCalculator.getDaysUntilExpiry(dateExpire)
                getExpiryLabel(expiringDays)
            }
            else -> {
                val passedDays = listingDateCalculator.getDaysSincePosted(datePosted)
                val isNew = listingDateCalculator.isOriginalDateToday(dateOriginal)
                val isPostedToday = listingDateCalculator.isPostedToday(datePosted)
                // Whether datePosted falls on today is passed as the wasReposted flag, so a
                // listing whose original date is not today but whose posted date is today is
                // labelled "Reposted Today".
                getPostedLabel(passedDays, isNew, isPostedToday)
            }
        }
    }

    companion object
}
