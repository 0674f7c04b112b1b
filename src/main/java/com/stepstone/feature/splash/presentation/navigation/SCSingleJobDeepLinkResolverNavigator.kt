/*
 * Turns the outcomes of single-job deep-link resolution into screen changes on the injected
 * activity: a country switch, the login wall, home with an error, the listing on top of home, or
 * the apply flow. Each method builds its intent or fragment through one of the injected factories
 * and then shows, launches or starts it. Nothing is stored between calls.
 */
package com.stepstone.feature.splash.presentation.navigation

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import app.di3.FragmentScope
import app.fragments.CountryListingNavigator
import app.intents.ApplyNowIntentFactory
import app.intents.HomeNavigator
import app.intents.ListingNavigator
import app.intents.LoginNavigator
import app.listing2.ListingModel
import app.strings.StringIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@FragmentScope
@InjectConstructor
class SCSingleJobDeepLinkResolverNavigator(
        private val activity: SCActivity,
        private val listingIntentFactory: ListingNavigator,
        private val applyIntentFactory: ApplyNowIntentFactory,
        private val loginScreenIntentFactory: LoginNavigator,
        private val settingsFragmentProvider: CountryListingNavigator,
        private val homeIntentFactory: HomeNavigator
) {

    /**
     * The object built for the new country, the incoming intent and the entry point is shown on
     * the activity's support fragment manager.
     */
    fun switchCountry(newCountryCode: String, intent: Intent, point: SCListingScreenEntryPoint?) {
        settingsFragmentProvider.switchCountryWithEntryPointTransaction(newCountryCode, intent, point)
                .show(activity.supportFragmentManager, "")
    }

    /**
     * This always requests the hard login wall variant. The result comes back through the caller's
     * launcher, not through this class.
     */
    fun openLoginWall(loginWallLauncher: ActivityResultLauncher<Intent>) {
        val intent = loginScreenIntentFactory.createLoginIntentFromEntryPoint(
                SCLoginFlowEntryPoint.LoginWithSocialButtons.HardLoginWall
        )

        loginWallLauncher.launch(intent)
    }

    fun openListingNotAvailable(point: SCListingScreenEntryPoint?) {
        // The home intent carries the error string id and the entry point's source name. A null
        // entry point puts a null source extra.
        val intent = homeIntentFactory.createHomeIntent(activity)
                .putExtra("errorMessage", StringIds.listing_not_available_message)
                .putExtra("appEntranceSource", point?.getSourceName())
        activity.startActivityAndFinish(intent)
    }

    fun openListingFromDeepLink(
            point: SCListingScreenEntryPoint?,
            deeplinkCountry: String?,
            jobAdId: String,
            listing: ListingModel?,
            deepLinkUrl: Uri
    ) {
        // A two-intent task stack is built, so going back from the listing lands on home.
        // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0 before this one
        // is sent.
        listingIntentFactory.createFromDeepLinkIntent(
                jobAdId, listing, deeplinkCountry, deepLinkUrl, point
        ).let { listingIntent ->
            // the home screen sits below the listing in the back stack
            TaskStackBuilder.create(activity)
                    .addNextIntent(homeIntentFactory.createHomeIntent(activity))
                    .addNextIntent(listingIntent)
                    .getPendingIntent(
                            0,
                            PendingIntent.FLAG_CANCEL_CURRENT or
                                    PendingIntent.FLAG_IMMUTABLE
                    )
                    .send()

            // finishAffinity closes this activity and those beneath it in the task, so the
            // resolver screen does not stay behind the new stack.
            activity.finishAffinity()
        }
    }

    fun openApplyFlow(trackingCode: String, listingId: String, userId: String) {
        activity.startActivityAndFinish(applyIntentFactory.createApplyIntent(activity, trackingCode, listingId, userId))
    }
}
