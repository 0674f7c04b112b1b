package com.stepstone.base.util.scheduler.expiringoffer

import android.app.Application
import android.app.PendingIntent
import androidx.core.app.TaskStackBuilder
import com.stepstone.base.app.ApplicationApkRelatedNamingProvider
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.domain.service.BackgroundNotificationService
import com.stepstone.base.framework.notification.local.model.NotificationData
import com.stepstone.base.navigation.intent.HomeIntentFactory
import com.stepstone.base.navigation.intent.ListingRouter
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
        private val listingScreenIntentFactory: ListingRouter,
        private val homeIntentFactory: HomeIntentFactory,
        private val applicationApkRelatedNamingProvider: ApplicationApkRelatedNamingProvider
) {

    /**
     * Build and show a push notification which, when clicked, leads to the listing screen.
     *
     * @param message text of the push notification
     * @param listingServerId listing ID for which notification should be created
     * @param entryPoint entry point passed to the listing screen
     */
    fun showNotification(message: String, listingServerId: String, entryPoint: SCListingScreenEntryPoint.SingleListing.ExpiringOfferNotification) {
        // Home is put under the listing screen, so Back from a notification opens the app's home
        // instead of leaving it.
        val taskStackBuilder = TaskStackBuilder.create(application).apply {
            a(homeIntentFactory.createHomeIntent(application))
            b(listingScreenIntentFactory.createListingIntent(listingServerId, entryPoint))
        }

        val notification = buildNotification(message, listingServerId, backgroundNotificationService.createPendingIntent(listingServerId, taskStackBuilder))

        // Posted on the "expiring_offers" channel.
        backgroundNotificationService.showNotification(notification, "expiring_offers", true)
    }

    /**
     * The message serves as both title and body text; the listing ID is passed alongside the
     * "expiringOfferNotification" tag, and tapping dismisses the notification.
     */
    private fun buildNotification(message: String, listingId: String, contentIntent: PendingIntent) =
            NotificationData(message,
                    applicationApkRelatedNamingProvider.getApplicationName(),
                    message,
                    contentIntent,
                    backgroundNotificationService.getSmallIconResId(), "expiringOfferNotification", listingId,
                    autoCancel = true)
}
