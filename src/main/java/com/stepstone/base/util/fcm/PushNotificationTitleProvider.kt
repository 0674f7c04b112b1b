/*
 * Turns push title payloads into display text by matching a key to a push template and formatting
 * it with resources and arguments. The alert title comes as a JSON object holding the key and its
 * arguments; the notification title comes as a key plus a separate JSON array of arguments.
 * Unknown keys are reported to the tracker as a thrown-exception event.
 */
package com.stepstone.base.util.fcm

import android.app.Application
import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.ThrowableReportEvent
import app.push.PushTemplate
import java.io.IOException
import javax.inject.Singleton
import app.log.Logger
import notification.MessageTitle
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class PushNotificationTitleProvider(
    private val application: Application,
    private val trackerManager: SCTrackerManager,
    private val resRepository: SCResourcesRepository
) {

    fun localizeAlertTitle(alertMessage: String?): String? {
        if (alertMessage == null) return alertMessage

        var messageTitle: MessageTitle? = null
        try {
            // A new mapper is built on each call, and a parse failure is only logged.
            messageTitle = ObjectMapper().readValue(alertMessage, MessageTitle::class.java)
        } catch (e: IOException) {
            Logger.warn(e)
        }

        // Text that is not valid title JSON is shown unchanged.
        if (messageTitle == null) return alertMessage

        val pushName = PushTemplate.fromName(messageTitle.key)
        if (pushName != null) {
            val startValue = pushName.format(resRepository, messageTitle.localizedArgs.toTypedArray())
            if (startValue != null) {
                return startValue
            }
        }
        // Reached both for an unknown key and for a known template whose format returned null, so
        // both are reported and give null.
        reportUnknownKey(messageTitle.key)

        return null
    }

    fun localizeTitle(titleKey: String?, titleKeyArgs: String?): String? {
        if (titleKey == null) return null

        val pushName = PushTemplate.fromName(titleKey)
        if (pushName == null) {
            reportUnknownKey(titleKey)
            // After reporting, the unknown key itself is used as the title text.
            return titleKey
        }
        if (titleKeyArgs != null) {
            var args: List<String>? = null
            try {
                args = ObjectMapper().readValue(titleKeyArgs, List::class.java) as List<String>
            } catch (e: IOException) {
                Logger.warn(e)
            }

            if (args != null) {
                return pushName.format(resRepository, args.toTypedArray())
            }
        }
        // Reached when the arguments are absent or unparsable, so even a known key then gives no
        // title.
        return null
    }

    private fun reportUnknownKey(titleKey: String) {
        val event = ThrowableReportEvent(application, IllegalArgumentException("Not found key type: $titleKey"))
        trackerManager.track(event)
    }
}
