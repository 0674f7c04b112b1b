package com.stepstone.base.util.scheduler.expiringoffer

import com.google.android.gms.gcm.GcmNetworkManager
import com.google.android.gms.gcm.TaskParams
import com.stepstone.base.db.SCDatabaseHelper
import app.data.repository.ConfigRepository
import app.experiments.BoolIds
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.domain.service.BackgroundNotificationService
import com.stepstone.base.util.scheduler.common.SCGcmTaskService
import java.sql.SQLException

/**
 *
 * Task is responsible for checking if any of the expiring offers are about to expire.
 * If it finds an offer which is about to expire, it should pop up a notification. In order to check for expiring offers, it uses local database.
 *
 */
class SCExpiringOfferGcmTaskService : SCGcmTaskService() {

    private val rescheduleExpiringOfferAfterUpdateTask by toothpick.ktp.delegate.inject<SCRescheduleExpiringOfferAfterUpdateTask>()
    private val expiringOfferNotificationUtil by toothpick.ktp.delegate.inject<SCExpiringOfferNotificationUtil>()
    private val databaseHelper by toothpick.ktp.delegate.inject<SCDatabaseHelper>()
    private val preferencesRepository by toothpick.ktp.delegate.inject<PreferencesRepository>()
    private val configRepository by toothpick.ktp.delegate.inject<ConfigRepository>()
    private val notificationService by toothpick.ktp.delegate.inject<BackgroundNotificationService>()
    private val dateProvider by toothpick.ktp.delegate.inject<SCDateProvider>()
    /**
     * The DAO is fetched from the database helper only on first use, so runs that exit early never
     * touch it.
     */
    private val notificationQueryLazy = lazy { databaseHelper.listingDao }
    private val notificationQuery get() = notificationQueryLazy.value

    /**
     * Both the remote config flag and the user's push setting must be on; otherwise tasks finish
     * without notifying.
     */
    private val canRunTask get() = configRepository.isSettingEnabled(BoolIds.sc_settings_feature_expiring_offer_notifications) && notificationService.areNotificationsEnabled()

    /**
     * Obtain an existing expiring offer and then delegate displaying notification to [SCExpiringOfferNotificationUtil].
     */
    override fun onRunTask(taskParams: TaskParams): Int {
        // The tag encodes the warning period as a prefix, "oneDay:" or "threeDays:", followed by
        // the listing ID; tags with other prefixes are ignored.
        val notificationId = taskParams.tag
        timber.log.Timber.d("%s running task: %s", "Expiring offer notification: ", notificationId)

        if (canRunTask) {
            if (notificationId.startsWith("oneDay:")) {
                handleExpiringOffer(notificationId, SCExpiringOfferTask.ONE_DAY)
            } else if (notificationId.startsWith("threeDays:")) {
                handleExpiringOffer(notificationId, SCExpiringOfferTask.THREE_DAYS)
            }
        }

        // Success is reported even when the task is skipped or the query fails, so the task is not
        // retried.
        return GcmNetworkManager.RESULT_SUCCESS
    }

    /**
     * Reschedule expiring offer notifications.
     */
    override fun onInitializeTasks() {
        // Called when scheduled tasks have been cleared, for example after an update, so pending
        // notifications are scheduled again.
        rescheduleExpiringOfferAfterUpdateTask.reschedule()
    }

    /**
     * Get listing from database based on its ID and country and determine if it's expiring soon or not.
     * If so, delegates displaying of notification to [SCExpiringOfferNotificationUtil].
     */
    private fun handleExpiringOffer(notificationId: String, warningPeriod: SCExpiringOfferTask) {
        val listingId = warningPeriod.getListingServerIdFromTag(notificationId)

        // An empty ID from the tag means there is nothing to look up.
        if (listingId.isEmpty()) {
            return
        }

        try {
            // Listings are looked up by server ID and the current country code, so a country
            // change can find no listing.
            val listing = notificationQuery.findByServerIdsInCountry(listOf(listingId), preferencesRepository.getCountry()).firstOrNull()

            if (listing != null) {
                // Expiry is checked again at run time, so a listing no longer close to expiry
                // produces no notification.
                if (warningPeriod.isExpiringSoon(listing.expiryDate, dateProvider.currentTimeMillis())) {
                    expiringOfferNotificationUtil.run {
                        showNotification(warningPeriod.getNotificationMessage(this@SCExpiringOfferGcmTaskService, listing.title), listingId)
                    }
                }
            }
        } catch (e: SQLException) {
            timber.log.Timber.d("%s SQL exception when trying to query for listing with ID: %s, country: %s \n %s",
                    "Expiring offer notification: ", listingId, preferencesRepository.getCountry(), e.localizedMessage)
        }
    }
}
