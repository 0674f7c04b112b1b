/*
 * Builds every home-screen intent on one base from createHomeIntent: an explicit intent to
 * BottomNavigationActivity with the clear-top and single-top flags. Each other method adds to that
 * base an action string naming a section, an "appEntranceSource" extra for entry tracking, or
 * both. Some methods build on other methods of this class: saved searches extend the notifications
 * intent, and settings extend the favourites intent, so a change to either base also changes the
 * method built on it. Methods that get only an entry source use the injected Application as
 * context, and no state is kept between calls.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intents.HomeNavigator
import app.listing2.BannerCampaign
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import javax.inject.Inject

class SCHomeIntentFactoryImpl @Inject constructor(
    private val application: Application
) : HomeNavigator {

    /**
     * Method creates intent for navigating to the home screen from given context or from application context.
     *
     * Intent will have FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_SINGLE_TOP flags.
     *
     * @param context context from which home screen should be opened
     */

    override fun createHomeIntent(context: Context): Intent =
        if (context == null) {
            Intent(
                application,
                BottomNavigationActivity::class.java
            ).apply {
                // With these flags together, an instance already running in the task receives the
                // intent in place, and the activities above it are closed, so a second home screen
                // is not stacked.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        } else {
            Intent(context, BottomNavigationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }

    /**
     * No caller context is given here, so the Application is used. The base sets no action, so
     * MY_JOBS is the only action on this intent.
     */
    override fun createSearchIntent(entrySource: String): Intent =
        createHomeIntent(application)
            .apply {
                putExtra(
                    "appEntranceSource",
                    entrySource
                )
                action = "com.stepstone.base.MY_JOBS"
            }

    /**
     * Same as the search intent but with no action, so only the entry source is passed.
     */
    override fun createCategoryIntent(entrySource: String): Intent =
        createHomeIntent(application)
            .apply {
                putExtra(
                    "appEntranceSource",
                    entrySource
                )
            }

    /**
     * Starts from createNotificationsIntent, so the intent carries the ALERTS action plus this
     * fixed entry source.
     */
    override fun createSavedSearchesIntent(context: Context): Intent =
        createNotificationsIntent(context)
            .apply {
                putExtra(
                    "appEntranceSource",
                    "bundled_notifications_job_alerts"
                )
            }

    /**
     * Plain home intent with a fixed entry-source value and no action.
     */
    override fun createAlertsIntent(context: Context): Intent =
        createHomeIntent(context)
            .apply {
                putExtra(
                    "appEntranceSource",
                    "oca_deeplink_apply"
                )
            }

    /**
     * createSettingsIntent builds on this method, so changing this action also changes where
     * settings lands.
     */
    override fun createFavouritesIntent(context: Context): Intent =
        createHomeIntent(context)
            .apply {
                action = "com.stepstone.base.MY_JOBS"
            }

    override fun createApplicationsIntent(context: Context): Intent =
        createHomeIntent(context)
            .apply {
                action = "com.stepstone.base.DISCOVER"
            }

    /**
     * Pairs the given entry source with the PROFILE action, the same action that
     * createSupportIntent sets.
     */
    override fun createEntrySourceIntent(entrySource: String): Intent =
        createHomeIntent(application)
            .apply {
                putExtra(
                    "appEntranceSource",
                    entrySource
                )
                action = "com.stepstone.base.PROFILE"
            }

    override fun createNotificationsIntent(context: Context): Intent =
        createHomeIntent(context)
            .apply {
                action = "com.stepstone.base.ALERTS"
            }

    override fun createBannerIntent(
        context: Context,
        referrer: Uri?,
        smartBannerType: BannerCampaign?,
        entrySource: String?
    ): Intent =
        createHomeIntent(context)
            .apply {
                // The referrer extra is set even when it is null.
                putExtra(Intent.EXTRA_REFERRER, referrer)
                // The banner's trackingName takes priority. putExtra returns the non-null intent,
                // so the elvis branch runs only when no banner type is given, and with both values
                // null no entry-source extra is added.
                smartBannerType?.let {
                    putExtra(
                        "appEntranceSource",
                        it.trackingName
                    )
                } ?: entrySource?.let { putExtra("appEntranceSource", it) }
            }

    override fun createSupportIntent(context: Context): Intent =
        createHomeIntent(context)
            .apply {
                action = "com.stepstone.base.PROFILE"
            }

    /**
     * Inherits the MY_JOBS action from createFavouritesIntent and adds a fixed entry source.
     */
    override fun createSettingsIntent(context: Context): Intent =
        createFavouritesIntent(context)
            .apply {
                putExtra(
                    "appEntranceSource",
                    "3dtouch_menu"
                )
            }
}
