/*
 * Shows campaign notifications for pushes that arrive as Intents rather than through handle().
 * handleIntent posts through the notification util only when the feature flag is on and the intent
 * carries both the campaign and body extras.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.content.Intent
import com.stepstone.base.util.fcm.firebasecampaigns.FirebaseCampaignNotificationsUtil
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import javax.inject.Inject
import app.log.Logger
import toothpick.InjectConstructor

@InjectConstructor
internal class FirebaseCampaignMessageHandler : RemoteMessageHandler() {

    /**
     * Field-injected lateinit, so handleIntent throws if it runs before injection has filled this
     * in.
     */
    @Inject
    internal lateinit var featureResolver: FeatureFlags

    @Inject
    internal lateinit var firebaseCampaignNotificationUtil: FirebaseCampaignNotificationsUtil

    /**
     * Short-circuit order matters: the flag is checked first, and a null intent stops evaluation
     * before hasExtra is called.
     */
    private fun shouldHandle(intent: Intent?) = featureResolver.isEnabled(FeatureFlag.SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS)
        && intent != null
        && intent.hasExtra("firebase_campaign")
        && intent.hasExtra("message_body")

    override fun handle() {
        Logger.d("not handling, since it is done by handling intent")
    }

    fun handleIntent(intent: Intent?) {
        if (shouldHandle(intent)) {
            firebaseCampaignNotificationUtil.showCampaignNotification(intent)
        }
    }
}
