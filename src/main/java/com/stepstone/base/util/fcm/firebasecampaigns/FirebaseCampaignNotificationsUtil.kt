/*
 * Builds and posts a big-text notification from the extras of a campaign push Intent.
 * showCampaignNotification calls buildNotification, which reads the title and body extras and asks
 * createPendingIntent for the tap action. createPendingIntent maps the "message_destination" extra
 * to one or more screen intents through buildDestinationIntents, stacks them in a TaskStackBuilder
 * and hands the builder to the notification helper. The "firebase_campaign" extra is reused as
 * notification tag, notification id, pending-intent key and entrance source, and any missing extra
 * or null intent becomes an empty string.
 */
package com.stepstone.base.util.fcm.firebasecampaigns

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import app.contract.NotificationHelper
import app.intents.HomeNavigator
import app.intents.LoginNavigator
import javax.inject.Singleton
import app.notification.BigTextNotification
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FirebaseCampaignNotificationsUtil(
    private val application: Application,
    private val backgroundNotificationService: NotificationHelper,
    private val homeIntentFactory: HomeNavigator,
    private val loginScreenIntentFactory: LoginNavigator
) {

    private fun buildNotification(intent: Intent?): BigTextNotification {
        // Used for both tag and id below, so a later notification with the same campaign value is
        // given the same tag and id.
        val firebaseCampaign = intent?.getStringExtra("firebase_campaign").orEmpty()

        val messageTitle = intent?.getStringExtra("message_title").orEmpty()
        val messageBody = intent?.getStringExtra("message_body").orEmpty()

        // Reads the same "message_body" extra as messageBody, so the summary text and the body
        // always match.
        val summaryText = intent?.getStringExtra("message_body").orEmpty()
        val pendingIntent = createPendingIntent(intent)

        return BigTextNotification(
            summaryText, messageTitle, messageBody, pendingIntent, null,
            tag = firebaseCampaign,
            id = firebaseCampaign,
            withSound = true
        )
    }

    /**
     * The "firebase_campaign" value is used both as the entrance source on the target screen and
     * as the key handed to createPendingIntent.
     */
    private fun createPendingIntent(intent: Intent?): PendingIntent {
        // Kept nullable on purpose: the entrance-source extra on the last intent receives the raw
        // value, and only the key at the end of this method is turned into an empty string.
        val message = intent?.getStringExtra("firebase_campaign")
        val destination = intent?.getStringExtra("message_destination").orEmpty()

        val intents = buildDestinationIntents(destination)
        val builder = TaskStackBuilder.create(application)
        // The first intent is added on its own and every later one with its parent stack; for
        // "login" the home intent goes in first, then the login intent, and only the login intent
        // (index 1 of 2) gets the entrance source.
        intents.forEachIndexed { index, it ->
            // the last intent of the stack carries the entrance source
            if (((intents.size - 1) == index)) {
                it.putExtra("appEntranceSource", message)
            }
            if (builder.intentCount == 0) {
                builder.addNextIntent(it)
            } else {
                builder.addNextIntentWithParentStack(it)
            }
        }

        return backgroundNotificationService.createPendingIntent(message.orEmpty(), builder)
    }

    /**
     * Each known key yields one intent except "login", which yields two; an empty or unknown key
     * falls through to the single home intent.
     */
    private fun buildDestinationIntents(destinationKey: String) = when (destinationKey) {
        "suggested" -> arrayOf(homeIntentFactory.createApplicationsIntent(application))
        "alerts" -> arrayOf(homeIntentFactory.createNotificationsIntent(application))
        "myjobs" -> arrayOf(homeIntentFactory.createFavouritesIntent(application))
        "profile" -> arrayOf(homeIntentFactory.createSupportIntent(application))
        "login" -> arrayOf(
            homeIntentFactory.createHomeIntent(application),
            loginScreenIntentFactory.createLoginIntentFromEntryPoint(
                SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginPromptNotification
            )
        )
        else -> {
            arrayOf(homeIntentFactory.createHomeIntent(application))
        }
    }

    fun showCampaignNotification(intent: Intent?) {
        // Posts on the "tips_and_feedback" channel; the notification is rebuilt from the intent on
        // every call.
        backgroundNotificationService.showBigTextNotification(buildNotification(intent), "tips_and_feedback", false)
    }

}
