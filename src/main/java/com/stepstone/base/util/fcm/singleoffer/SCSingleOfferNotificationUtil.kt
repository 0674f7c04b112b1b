/*
 * Shows a push notification for a job alert that points at a single listing. showNotification
 * first builds one PendingIntent that opens the home screen with the listing screen on top. It
 * then runs the step objects from SCSingleOfferNotificationUtilStepFactory in order on the IO
 * scheduler, starting from the listing server id, and hands the resulting JobListing to the main
 * thread. A listing gives an inbox-style notification with detail lines and one action button. An
 * error anywhere in the chain gives a big-text notification built from the push content. Both
 * kinds are shown with "job_alerts" and reuse the same PendingIntent.
 */
package com.stepstone.base.util.fcm.singleoffer

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import androidx.core.app.TaskStackBuilder
import actions.NotificationActionFactory
import io.reactivex.Single
import app.brand.BrandSettings
import com.stepstone.base.db.model.JobListing
import com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory
import com.stepstone.base.util.rx.SCRxFactory
import app.contract.NotificationHelper
import app.intents.HomeNavigator
import app.intents.ListingNavigator
import timber.log.Timber
import notification.NotificationContent
import notification.NotificationTransferObject
import notification.SingleNotificationContent
import app.util.nullIfBlank
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SCSingleOfferNotificationUtil(
    private val application: Application,
    private val stepFactory: SCSingleOfferNotificationUtilStepFactory,
    private val listingScreenIntentFactory: ListingNavigator,
    private val backgroundNotificationService: NotificationHelper,
    private val singleOfferNotificationObjectsProvider: SCSingleOfferNotificationObjectsProvider,
    private val rxFactory: SCRxFactory,
    private val homeIntentFactory: HomeNavigator,
    private val applicationNameProvider: BrandSettings
) {

    /**
     * The salary is turned into null when blank and left out, so a listing with no salary gives
     * two lines.
     */
    private fun buildOfferDetails(listing: JobListing): List<String> {
        // The lines keep this order: title, location, salary. Any null entry is dropped, so the
        // list can have zero to three lines. For example, title "Dev", location "Berlin" and
        // salary "50k" give three lines, and the collapsed text "Dev, Berlin, 50k".
        return listOfNotNull(listing.title, listing.location, listing.salary.nullIfBlank())
    }

    /**
     * This is the fallback path. It uses the push body as text, and the brand name as the title
     * when the push has none.
     */
    private fun sendNotification(notificationContent: NotificationContent, notificationIntent: PendingIntent) {
        val notification = singleOfferNotificationObjectsProvider.createNotification(
            contentTitle = notificationContent.title ?: applicationNameProvider.brandName,
            messageContent = notificationContent.body,
            alertId = notificationContent.alertId,
            contentIntent = notificationIntent,
            summaryIntent = backgroundNotificationService.getContentIntent()
        )
        backgroundNotificationService.showBigTextNotification(notification, "job_alerts", true)
    }

    /**
     * Both the listing notification and the fallback tap use the intent built here. The alert id
     * is passed to the helper together with the stack.
     */
    fun createPendingIntent(alertId: String, listingServerId: String, notificationTransferObject: NotificationTransferObject): PendingIntent {
        val stackBuilder = TaskStackBuilder.create(application)
        // Home goes in first, so pressing back from the listing screen lands on home rather than
        // leaving the app.
        stackBuilder.addNextIntent(homeIntentFactory.createHomeIntent(application))
        // addNextIntentWithParentStack also inserts any parent activities declared for the listing
        // screen's activity between home and the listing.
        stackBuilder.addNextIntentWithParentStack(listingScreenIntentFactory.createFromAlertIntent(listingServerId, alertId, notificationTransferObject))
        return backgroundNotificationService.createPendingIntent(alertId, stackBuilder)
    }

    fun showOfferNotification(
        messageTitle: String,
        listing: JobListing,
        alertId: String,
        pendingIntent: PendingIntent?,
        notificationTransferObject: NotificationTransferObject?,
        showQuickApplyAsPrimaryAction: Boolean,
        shouldPlaySound: Boolean
    ) {
        val offerDetails = buildOfferDetails(listing)
        // The flag selects the action implementation, which supplies the button's intent, icon and
        // title resource. showNotification always passes true.
        val notificationActionImpl = NotificationActionFactory.create(showQuickApplyAsPrimaryAction)
        val actionIntent =
            notificationActionImpl.createActionIntent(application, alertId, listing.serverId, notificationTransferObject)

        val notificationAction = singleOfferNotificationObjectsProvider.createNotificationAction(
            actionPendingIntent = actionIntent,
            actionIcon = notificationActionImpl.actionIcon,
            actionTitleResourceId = notificationActionImpl.actionTitle
        )
        // contentIntent may be null here, unlike in the fallback path, so a caller can build a
        // notification with no tap intent.
        val notification = singleOfferNotificationObjectsProvider.createListNotification(
            contentTitle = messageTitle,
            alertId = alertId,
            contentIntent = pendingIntent,
            summaryIntent = backgroundNotificationService.getContentIntent(),
            offerDetails = offerDetails,
            action = notificationAction,
            withSound = shouldPlaySound
        )
        backgroundNotificationService.showInboxNotification(notification, "job_alerts", true)
    }

    /**
     * The Disposable returned by subscribe is discarded, so the load runs to completion or error
     * and is not cancelled from this class.
     */
    @SuppressLint("CheckResult")
    fun showNotification(notificationContent: SingleNotificationContent, notificationTransferObject: NotificationTransferObject) {
        Timber.d("Showing notification for alert: %s, thread: %s", notificationContent.alertId, Thread.currentThread().toString())
        // The intent is built before the chain starts, on the calling thread, so the success and
        // error callbacks both use the same one.
        val pendingIntent = createPendingIntent(notificationContent.alertId, notificationContent.listingServerId, notificationTransferObject)
        // Loads the listing through the step chain; on failure a plain text notification is shown instead.
        Single.fromCallable(stepFactory.createListingStep(notificationContent.listingServerId))
            .map(stepFactory.createTitleStep())
            .map(stepFactory.createClickStep())
            .map(stepFactory.createActionStep())
            .subscribeOn(rxFactory.ioScheduler())
            .observeOn(rxFactory.mainThreadScheduler())
            .subscribe({ jobListing ->
                Timber.d("Single offer notification success, thread: %s", Thread.currentThread().toString())
                // This runs on the main-thread scheduler. Quick apply is always the primary action
                // here, and sound is always on.
                showOfferNotification(
                    messageTitle = notificationContent.title ?: applicationNameProvider.brandName,
                    listing = jobListing,
                    alertId = notificationContent.alertId,
                    pendingIntent = pendingIntent,
                    notificationTransferObject = notificationTransferObject,
                    showQuickApplyAsPrimaryAction = true,
                    shouldPlaySound = true
                )
            }, { throwable ->
                Timber.d("Single offer notification error: %s, thread: %s", throwable.localizedMessage, Thread.currentThread().toString())
                // Any throwable from any step, whether fetching, mapping, verifying or saving,
                // ends up here instead of in the listing notification.
                sendNotification(notificationContent, pendingIntent)
            })
    }
}
