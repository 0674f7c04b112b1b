/*
 * Builds and posts a big-text notification for one tips-and-feedback type. showNotification first
 * builds a task stack of intents, then has the notification helper turn it into a pending intent
 * keyed by the type's workName. It then assembles the notification from a per-type title and the
 * message text, and posts it on the tips_and_feedback channel. Parameters must match the type,
 * because title and search-intent code cast them to the matching NotificationParameters subclass.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.app.Application
import android.app.PendingIntent
import androidx.core.app.TaskStackBuilder
import app.brand.BrandSettings
import app.contract.NotificationHelper
import app.notification.BigTextNotification
import toothpick.InjectConstructor

@InjectConstructor
internal class TipsAndFeedbackNotificationUtil(
        private val application: Application,
        private val backgroundNotificationService: NotificationHelper,
        private val applicationApkRelatedNamingProvider: BrandSettings
) {

    /**
     * The same message string fills both the expanded and collapsed text, and workName serves as
     * both tag and id.
     */
    private fun createNotification(
            pendingIntent: PendingIntent?,
            notificationType: TipsAndFeedbackNotification,
            parameters: NotificationParameters?
    ) = BigTextNotification(
            bigText = getNotificationMessage(notificationType),
            contentTitle = notificationType.getNotificationTitle(parameters),
            contentText = getNotificationMessage(notificationType),
            contentIntent = pendingIntent,
            tag = notificationType.workName,
            id = notificationType.workName,
            withSound = true
    )

    /**
     * The body text is read from the type's titleResId, not from a separate message resource.
     */
    private fun getNotificationMessage(notificationType: TipsAndFeedbackNotification) =
            application.getString(notificationType.titleResId)

    // Types without a specific title fall back to the brand name.
    private fun TipsAndFeedbackNotification.getNotificationTitle(
            parameters: NotificationParameters?
    ): String = when (this) {
            // The cast throws when parameters is null or another subclass. For example,
            // showNotification(InactivityNotification) with the default null parameters fails
            // here.
            TipsAndFeedbackNotification.InactivityNotification -> {
                (this as TipsAndFeedbackNotification.InactivityNotification).getTitle(
                        application,
                        (parameters as NotificationParameters.InactivityParameters).offersCount
                )
            }
            TipsAndFeedbackNotification.OnboardingNotCompletedNotification -> {
                (this as TipsAndFeedbackNotification.OnboardingNotCompletedNotification).getTitle(
                        application,
                        (parameters as NotificationParameters.OnboardingNotCompletedParameters).offersCount
                )
            }
            // The job-skills and job-agent titles are built without parameters.
            TipsAndFeedbackNotification.JobSkillsNotification -> {
                (this as TipsAndFeedbackNotification.JobSkillsNotification).getTitle(application)
            }
            TipsAndFeedbackNotification.JobAgentCreationNotification -> {
                (this as TipsAndFeedbackNotification.JobAgentCreationNotification).getHeaderText(application)
            }
            else -> applicationApkRelatedNamingProvider.brandName
    }

    private fun buildTaskStackBuilder(
            notificationType: TipsAndFeedbackNotification,
            parameters: NotificationParameters?
    ): TaskStackBuilder {
        val launchIntent = notificationType.launchIntent
        // Only the job-agent type derives its target from the search criteria. Every other type
        // uses its fixed targetIntent, which must be non-null or the !! below throws.
        val targetIntent = when (notificationType) {
            TipsAndFeedbackNotification.JobAgentCreationNotification -> {
                (notificationType as TipsAndFeedbackNotification.JobAgentCreationNotification)
                        .createSearchIntent((parameters as NotificationParameters.JobAgentCreationParameters).searchCriteriaModel)
            }
            else -> notificationType.targetIntent
        }
        // A persistent type with a launch intent puts it beneath the target's parent stack, so
        // backing out ends on the launch screen. Otherwise the stack holds just the target.
        return if (notificationType.isPersistent && launchIntent != null) {
            TaskStackBuilder.create(application)
                    .addNextIntent(launchIntent)
                    .addNextIntentWithParentStack(targetIntent!!)
        } else {
            TaskStackBuilder.create(application).addNextIntent(targetIntent!!)
        }
    }

    fun showNotification(
            notificationType: TipsAndFeedbackNotification,
            parameters: NotificationParameters? = null
    ) {
        val taskStackBuilder = buildTaskStackBuilder(notificationType, parameters)
        // The pending intent is created before the notification because createNotification takes
        // it as the content intent.
        val intent = backgroundNotificationService.createPendingIntent(notificationType.workName, taskStackBuilder)
        val notification = createNotification(intent, notificationType, parameters)

        backgroundNotificationService.showBigTextNotification(
                notification = notification,
                channelId = "tips_and_feedback",
                showSummary = false)
    }
}
