/*
 * Creates Intents for the home screen and the sections reached from it. Most take a Context. The
 * search, category and entry-source variants take only an entry-source string.
 */
package app.intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.listing2.BannerCampaign

interface HomeNavigator {

    fun createHomeIntent(context: Context): Intent

    fun createSearchIntent(entrySource: String): Intent

    fun createCategoryIntent(entrySource: String): Intent

    fun createSavedSearchesIntent(context: Context): Intent

    fun createAlertsIntent(context: Context): Intent
    fun createFavouritesIntent(context: Context): Intent

    fun createApplicationsIntent(context: Context): Intent

    fun createEntrySourceIntent(entrySource: String): Intent

    fun createNotificationsIntent(context: Context): Intent

    /**
     * Accepts a null referrer, a null campaign and a null entry source.
     */
    fun createBannerIntent(
        context: Context,
        referrer: Uri?,
        smartBannerType: BannerCampaign?,
        entrySource: String?
    ): Intent

    fun createSupportIntent(context: Context): Intent

    fun createSettingsIntent(context: Context): Intent
}
