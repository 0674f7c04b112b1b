package com.stepstone.base.util.scheduler.expiringoffer

import android.app.Application
import android.app.PendingIntent
import androidx.core.app.TaskStackBuilder
import app.brand.BrandSettings
import app.intents.HomeNavigator
import app.intents.ListingNavigator
import app.notification.BigTextNotification
import com.stepstone.base.domain.service.BackgroundNotificationService
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 *
 * Util class which is responsible for preparing and launching push notification about to expire offer.
 *
 */
@InjectConstructor
@Singleton
class SCExpiringOfferNotificationUtil(
        private val application: Application,
        private val backgroundNotificationService: BackgroundNotificationService,
        private val listingScreenIntentFactory: ListingNavigator,
        private val homeIntentFactory: HomeNavigator,
        private val applicationApkRelatedNamingProvider: BrandSettings
) {

    /**
     * Build and show a push notification which, when clicked, leads to the listing screen.
     *
     * @param message text of the push notification
     * @param listingServerId listing ID for which notification should be created; the listing
     * screen opens with the saved-job notification entry point
     */
    fun showNotification(message: String, listingServerId: String) {
        // Home is put under the listing screen, so Back from a notification opens the app's home
        // instead of leaving it.
        val taskStackBuilder = TaskStackBuilder.create(application).apply {
            addNextIntent(homeIntentFactory.createHomeIntent(application))
            addNextIntentWithParentStack(listingScreenIntentFactory.createShareIntent(listingServerId))
        }

        val notification = buildNotification(message, listingServerId, backgroundNotificationService.createPendingIntent(listingServerId, taskStackBuilder))

        // Posted on the "expiring_offers" channel.
        backgroundNotificationService.showBigTextNotification(notification, "expiring_offers", true)
    }

    /**
     * The message serves as both the expanded and the body text under the brand name; the
     * "expiringOfferNotification" tag and the listing ID identify it for cancelling.
     */
    private fun buildNotification(message: String, listingId: String, contentIntent: PendingIntent) =
            BigTextNotification(message,
                    applicationApkRelatedNamingProvider.brandName,
                    message,
                    contentIntent,
                    tag = "expiringOfferNotification", id = listingId,
                    withSound = true)
}
