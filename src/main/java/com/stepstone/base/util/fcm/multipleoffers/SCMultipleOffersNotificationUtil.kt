/*
 * Shows a job-alert push as a plain text notification or, when the config flag allows, as an inbox
 * notification of offer titles. For the inbox, showAlertNotification loads the alert, maps it to
 * job agent parameters, fetches its offers, keeps titled ones up to the offer count and formats
 * each as a line, all on the IO scheduler. Any error or empty result falls back to the plain
 * notification with the same tap intent.
 */
package com.stepstone.base.util.fcm.multipleoffers

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.text.Spanned
import androidx.core.app.TaskStackBuilder
import io.reactivex.Observable
import app.brand.BrandSettings
import com.stepstone.base.api.JobAgentParams
import com.stepstone.base.api.SCOfferApi
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory
import com.stepstone.base.util.rx.SCRxFactory
import app.contract.NotificationHelper
import app.intents.HomeNavigator
import app.intents.SearchResultsNavigator
import javax.inject.Singleton
import app.log.Logger
import notification.MultipleNotificationContent
import notification.NotificationContent
import notification.NotificationTransferObject
import app.data.repository.ConfigRepository
import toothpick.InjectConstructor
import io.reactivex.rxkotlin.flatMapIterable

@Suppress("ComplexMethod")
@Singleton
@InjectConstructor
class SCMultipleOffersNotificationUtil(
    private val application: Application,
    private val stepFactory: SCMultipleOffersNotificationUtilStepFactory,
    private val alertResultsIntentFactory: SearchResultsNavigator,
    private val backgroundNotificationService: NotificationHelper,
    private val multipleOffersNotificationObjectsProvider: SCMultipleOffersNotificationObjectsProvider,
    private val configRepository: ConfigRepository,
    private val rxFactory: SCRxFactory,
    private val alertMapper: SCAlertMapper,
    private val homeIntentFactory: HomeNavigator,
    private val applicationApkRelatedNamingProvider: BrandSettings
) {

    // we want to create simple notification with just alert title in case any other non-critical error occurs
    @SuppressLint("CheckResult")
    internal fun showAlertNotification(notificationContent: MultipleNotificationContent, notificationDTO: NotificationTransferObject) {
        Logger.log("Showing notification for alert: %s in  thread: %s", notificationContent.alertId, Thread.currentThread().toString())
        // The intent is built before the branch so the plain and inbox paths both open the same
        // back stack.
        val intent = createAlertPendingIntent(notificationContent.alertId, notificationContent.offerCount, notificationDTO)

        // With offer titles disabled nothing is fetched, and the plain notification is shown at
        // once on the calling thread.
        if (!configRepository.isShowOfferTitlesForMultiplePushEnabled()) {
            showSingleOfferNotification(notificationContent, intent)
            return
        }

        val alertCall = stepFactory.createAlertCallable(notificationContent.alertId)
        // fromCallable is lazy: the alert is only loaded on subscribe, which subscribeOn below
        // moves onto the IO scheduler.
        val alert: Observable<Alert> = Observable.fromCallable(alertCall)
        val jobAgentParams: Observable<JobAgentParams> = alert.map { alertMapper.dbModelToAlertApi(it) }
        val offersCall = jobAgentParams.map {
            // The offers call runs synchronously inside map, so an exception it throws becomes an
            // error signal and triggers the plain-notification fallback.
            stepFactory.createOffersCallable(it).call()
        }
        // emits every offer of the fetched list on its own
        val offers: Observable<SCOfferApi> = offersCall.flatMapIterable()
        // Offers with a null or empty title are dropped before capping, so they never use up a
        // slot.
        val offersWithTitleNotEmpty = offers.filter(OfferTitleNotEmptyPredicate)
        // Example: 5 fetched offers with 2 untitled and offerCount 2 give the first 2 titled
        // offers; offerCount 0 gives none, which LabelsNonEmptyMapper turns into an error.
        val cappedOffers: Observable<SCOfferApi> = offersWithTitleNotEmpty.take(notificationContent.offerCount.toLong())
        val offerLabels = cappedOffers
            .map {
                val title = it.title
                val location = it.location
                backgroundNotificationService.formatTitle(title, location)
            }
            .toList()

        // subscribeOn puts loading and fetching on the IO scheduler; observeOn delivers both
        // callbacks on the main thread.
        offerLabels
            .map(LabelsNonEmptyMapper)
            .subscribeOn(rxFactory.ioScheduler())
            .observeOn(rxFactory.mainThreadScheduler())
            .subscribe({ labels ->
                Logger.log(
                    "Multiple offers notification success, thread: %s",
                    Thread.currentThread().toString()
                )

                showMultipleOffersNotification(
                    notificationContent,
                    intent,
                    labels
                )
            }, { throwable ->
                Logger.log(
                    "Multiple offers notification error: %s, thread: %s",
                    throwable.localizedMessage,
                    Thread.currentThread().toString()
                )

                // Any failure, including an empty label list, still shows the alert as a plain
                // text notification.
                showSingleOfferNotification(notificationContent, intent)
            })
    }

    private fun createAlertPendingIntent(alertId: String, offersCount: Int, notificationTransferObject: NotificationTransferObject): PendingIntent {
        // Home sits under the search results (plus any parents declared for the results screen),
        // so pressing back from the results lands on home.
        val stackBuilder = TaskStackBuilder.create(application)
        stackBuilder.addNextIntent(homeIntentFactory.createHomeIntent(application))
        stackBuilder.addNextIntentWithParentStack(
            alertResultsIntentFactory.createSearchResultsIntent(
                application, alertId, offersCount, notificationTransferObject, "MobileAppNotificationMultiple"
            )
        )
        return backgroundNotificationService.createPendingIntent(alertId, stackBuilder)
    }

    private fun showSingleOfferNotification(content: NotificationContent, intent: PendingIntent) {
        // A missing title falls back to the brand name; the body serves as both the expanded and
        // collapsed text.
        val title = content.title ?: "${applicationApkRelatedNamingProvider.brandName}"
        val singleOfferNotification = multipleOffersNotificationObjectsProvider.createSingleOfferNotification(
            contentTitle = title,
            messageContent = content.body,
            alertId = content.alertId,
            pendingIntent = intent,
            summaryIntent = backgroundNotificationService.getContentIntent()
        )
        backgroundNotificationService.showBigTextNotification(singleOfferNotification, "job_alerts", true)
    }

    private fun showMultipleOffersNotification(
        content: NotificationContent,
        intent: PendingIntent,
        lines: List<CharSequence>
    ) {
        // Here the body becomes the inbox heading and collapsed text, while each offer label is
        // one inbox line.
        val title = content.title ?: "${applicationApkRelatedNamingProvider.brandName}"
        val multipleOffersNotification = multipleOffersNotificationObjectsProvider.createMultipleOffersNotification(
            contentTitle = title,
            alertId = content.alertId,
            contentIntent = intent,
            summaryIntent = backgroundNotificationService.getContentIntent(),
            offerDetails = lines,
            title = content.body
        )
        backgroundNotificationService.showInboxNotification(multipleOffersNotification, "job_alerts", true)
    }

    /**
     * Whitespace-only titles pass, since only null and empty strings are rejected.
     */
    private object OfferTitleNotEmptyPredicate : Function1<SCOfferApi, Boolean> {
        override fun invoke(offerApi: SCOfferApi): Boolean = offerApi.title.isNullOrEmpty().not()
    }

    private object LabelsNonEmptyMapper : Function1<List<Spanned>, List<Spanned>> {
        override fun invoke(labels: List<Spanned>): List<Spanned> {
            // Throwing sends an empty result down the error path, so no inbox notification with
            // zero lines is shown.
            if (labels.isEmpty()) {
                throw IllegalStateException("Labels should not be empty")
            } else {
                return labels
            }
        }
    }
}
