/*
 * Chooses a badge colour and a label for a listing from its posted and expiry dates. Both checks
 * run in the same order: an expired listing gets nothing, one on its last day gets the brand badge
 * colour or last-chance text, one posted today gets green or first-applicant text, and any other
 * gets null. Labels use the personalised string variants only when the user has a non-blank first
 * name.
 */
package com.stepstone.base.util

import android.app.Application
import androidx.core.content.ContextCompat
import app.resources.ColorResources
import app.resources.ThemeAttrResources
import strings.StringIds
import toothpick.InjectConstructor
import app.ui.getThemeColor

@InjectConstructor
internal class ListingCtaProvider(
  private val application: Application,
  private val listingDateCalculator: SCListingDateCalculator,
  private val userProvider: SCUserProvider
) {

  fun getListingBadgeColor(expirationDate: Long, postedDate: Long): Int? = when {
    listingDateCalculator.isExpired(expirationDate) -> null
    // The last-day check comes before posted-today, so a listing posted and expiring on the same
    // day shows the last-day colour.
    listingDateCalculator.getDaysUntilExpiry(expirationDate) == 0 -> application.getThemeColor(ThemeAttrResources.brandNotificationBadgeColor)
    listingDateCalculator.isOriginalDateToday(postedDate) -> ContextCompat.getColor(application, ColorResources.success_green)
    else -> null
  }

  fun getListingLabel(postedDate: Long, expirationDate: Long): String? = when {
    listingDateCalculator.isExpired(expirationDate) -> null
    // A null user is treated the same as a blank first name.
    userProvider.user?.firstName.isNullOrBlank() -> getListingMessage(expirationDate, postedDate)
    else -> getCustomizedListingMessage(expirationDate, postedDate)
  }

  private fun getListingMessage(expirationDate: Long, originalDate: Long): String? = when {
    listingDateCalculator.getDaysUntilExpiry(expirationDate) == 0 -> application.getString(StringIds.listing_last_chance)
    listingDateCalculator.isOriginalDateToday(originalDate) -> application.getString(StringIds.listing_first_applicant)
    else -> null
  }

  private fun getCustomizedListingMessage(expirationDate: Long, postedDate: Long): String? = when {
    listingDateCalculator.getDaysUntilExpiry(expirationDate) == 0 -> application.getString(StringIds.listing_last_chance_customized, userProvider.user?.firstName)
    listingDateCalculator.isOriginalDateToday(postedDate) -> application.getString(StringIds.listing_first_applicant_customized, userProvider.user?.firstName)
    else -> null
  }
}
