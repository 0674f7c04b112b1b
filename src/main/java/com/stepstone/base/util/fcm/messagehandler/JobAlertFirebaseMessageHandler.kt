/*
 * Processes a job-alert push. handle() loads the active alert, stores the pushed offers count on
 * it and recalculates the total of new offers, which is posted on the event bus and followed by
 * the scheduled action. Then, only while the app is not resumed and the push has a title, it shows
 * either a single-offer or a multiple-offer notification. The attributes provider comes through
 * the constructor, while every other collaborator is a lateinit field that must be injected before
 * handle runs.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.annotation.SuppressLint
import android.app.Application
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.common.model.factory.NotificationTransferObjectFactory
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.service.alert.db.factory.SCLegacyAlertDatabaseTaskFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.ThrowableReportEvent
import com.stepstone.base.util.fcm.AlertAttributesProvider
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil
import com.stepstone.base.util.task.background.TaskCallback
import events.LocalAlertEventsRefreshMessage
import javax.inject.Inject
import app.log.Logger
import io.reactivex.Maybe
import io.reactivex.rxkotlin.subscribeBy
import notification.MultipleNotificationContent
import notification.SingleNotificationContent
import schedule.ScheduleAction
import toothpick.InjectConstructor

@InjectConstructor
internal class JobAlertFirebaseMessageHandler(
    private val alertAttributesProvider: AlertAttributesProvider
) : RemoteMessageHandler() {

    @Inject
    internal lateinit var alertDatabaseTaskFactory: SCLegacyAlertDatabaseTaskFactory

    @Inject
    internal lateinit var application: Application

    @Inject
    internal lateinit var applicationLifecycleHandler: SCApplicationLifecycleHandler

    @Inject
    internal lateinit var databaseHelper: SCDatabaseHelper

    @Inject
    internal lateinit var eventBusProvider: SCEventBusProvider

    @Inject
    internal lateinit var multipleOffersNotificationUtil: SCMultipleOffersNotificationUtil

    @Inject
    internal lateinit var notificationTransferObjectFactory: NotificationTransferObjectFactory

    @Inject
    internal lateinit var singleOfferNotificationUtil: SCSingleOfferNotificationUtil

    @Inject
    internal lateinit var trackerManager: SCTrackerManager

    @Inject
    internal lateinit var notifyPushAlertUpdatedUseCase: ScheduleAction

    /**
     * Returns false while the lifecycle handler reports the app as resumed, so no notification is
     * shown then.
     */
    private fun shouldNotifyInBackground(alertId: String?): Boolean {
        if (applicationLifecycleHandler.isResumed) {
            Logger.d("PUSH message notification skipped for alert '%s' because the app is in the foreground", alertId)
            return false
        }
        return true
    }

    /**
     * Called with the provider's title, so a null or empty title stops the notification.
     */
    private fun hasRequiredFields(alertId: String?, alertBody: String?): Boolean {
        if (alertBody.isNullOrEmpty()) {
            Logger.d("Alert with id: %s does not contain a title", alertId)
            return false
        }
        return true
    }

    /**
     * Runs a database task that counts new jobs; on success the count goes to the event bus before
     * the scheduled action executes, and on error only a log line is written.
     */
    private fun loadNewOffersCount() {
        alertDatabaseTaskFactory.createNewJobsCountTask(
            object : TaskCallback<Int> {
                override fun onSuccess(result: Int) {
                    eventBusProvider.eventBus.post(LocalAlertEventsRefreshMessage(result))

                    notifyPushAlertUpdatedUseCase.execute()
                }

                override fun onError(exception: Throwable) {
                    Logger.d("Cannot read new offers sum : %s", exception.localizedMessage)
                }
            }
        ).execute()
    }

    /**
     * The alertId argument is only logged elsewhere; the notification content uses
     * alertAttributesProvider.alertId directly.
     */
    private fun showNotification(offersCount: Int, alertId: String?, alertTitle: String?, alertBody: String, listingId: String?, campaignId: String?, alert: Alert) {
        val transferObject = notificationTransferObjectFactory.createTransferObject(listingId, campaignId, alert)

        if (alertAttributesProvider.isSingleOffer) {
            // checkNotNull throws IllegalStateException when a single-offer push has no listing
            // ID.
            val listingAlert = SingleNotificationContent(alertTitle, alertBody, alertAttributesProvider.alertId, checkNotNull(listingId))
            singleOfferNotificationUtil.showNotification(listingAlert, transferObject)
        } else {
            val offerAlert = MultipleNotificationContent(alertTitle, alertBody, alertAttributesProvider.alertId, offersCount)
            multipleOffersNotificationUtil.showAlertNotification(offerAlert, transferObject)
        }
    }

    /**
     * Reports a missing listing ID as a throwable event instead of showing a notification.
     */
    private fun trackMissingListingID() {
        val event = ThrowableReportEvent(application, IllegalArgumentException("PUSH message notification arrived with empty listing ID"))
        trackerManager.track(event)
    }

    /**
     * Runs the action and returns true only when offersCount is 1 and listingId is null; for
     * example 1 with listing "42" returns false, as does a null count.
     */
    private fun invokeIfSingleOffer(action: () -> Unit): Boolean {
        if (alertAttributesProvider.offersCount?.let { (it == 1) && (alertAttributesProvider.listingId == null) } == true) {
            action()
            return true
        }
        return false
    }

    @SuppressLint("CheckResult")
    override fun handle() {
        // Nothing happens when offersCount is null. With no scheduler set, the chain runs on the
        // calling thread; if findActiveById returns null, the Maybe completes empty, so no update,
        // recount or notification follows. Failures in the chain are only logged by onError.
        alertAttributesProvider.offersCount?.let { offersCount ->
            Maybe.fromCallable {
                databaseHelper.alertDao.findActiveById(alertAttributesProvider.alertId)
            }.doOnSuccess { alert ->
                alert.newJobs = offersCount
                // The alert is saved before the recount so that the new total includes this push.
                databaseHelper.alertDao.createOrUpdate(alert)

                // Runs for every found alert, even when the filters below suppress the
                // notification.
                loadNewOffersCount()
            }
                .filter {
                    // The background check runs first, so a resumed app never reaches the title
                    // check.
                    shouldNotifyInBackground(alertAttributesProvider.alertId) && hasRequiredFields(alertAttributesProvider.alertId, alertAttributesProvider.title)
                }
                .filter {
                    // if invokeIfSingleOffer returns true,
                    // its inner function was invoked before
                    // and, so, we're not interested in the next steps.
                    !invokeIfSingleOffer(::trackMissingListingID)
                }
                .subscribeBy(
                    onError = { Logger.e("When trying to show a notification for alert: " + alertAttributesProvider.alertId) },
                    onSuccess = { alert ->
                        showNotification(offersCount, alertAttributesProvider.alertId, alertAttributesProvider.alertTitle,
                            checkNotNull(alertAttributesProvider.title), alertAttributesProvider.listingId, alertAttributesProvider.campaignId, alert)
                    }
                )
        }
    }
}
