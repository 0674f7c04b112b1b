package com.stepstone.feature.alerts.domain.interactor

import app.contract.FeatureFlags
import app.contract.NotificationHelper
import app.data.repository.ConfigRepository
import app.data.repository.PreferencesStorage
import app.experiments.FeatureFlag
import app.function.Executable
import model.NotificationSettingsItem
import app.strings.StringIds
import toothpick.InjectConstructor

@InjectConstructor
class GetNotificationSettingsUseCase(
    private val configRepository: ConfigRepository,
    private val featureResolver: FeatureFlags,
    private val preferencesRepository: PreferencesStorage,
    private val backgroundNotificationService: NotificationHelper,
) : Executable<List<NotificationSettingsItem>, Unit> {

    private val isEmailNotificationsEnabled: Boolean
        get() = featureResolver.isEnabled(FeatureFlag.EMAIL_NOTIFICATIONS)

    private val isEmailSettingsEnabled: Boolean
        get() = featureResolver.isEnabled(FeatureFlag.ENABLE_EMAIL_SETTINGS)

    /**
     * Order matters for display: optional email settings link, then the push notifications label,
     * both only when email settings are enabled; then recent search and tips channels, each appended only if its
     * factory returns non-null. With every flag off, the list is empty.
     */
    override fun execute(params: Unit?): List<NotificationSettingsItem> {
        val list = mutableListOf<NotificationSettingsItem>()
        if (isEmailSettingsEnabled) {
            // The email settings link is added only when email notifications are also enabled, so
            // the push notifications label can appear without it.
            if (isEmailNotificationsEnabled) list.add(NotificationSettingsItem.More.Email)

            list.add(NotificationSettingsItem.Label(StringIds.alert_dialog_option_switch_push_notification))
        }

        createRecentSearchItem()?.let(list::add)
        createTipsAndFeedbackItem()?.let(list::add)
        return list
    }

    // region channel factory
    private fun createRecentSearchItem(): NotificationSettingsItem.Switch? =
        if (configRepository.isRecentSearchNotificationsEnabled()) {
            // The "recent_search" channel id must match the id used for both the channel lookup
            // and this item; the three flags are read separately so preference, channel and
            // app-level state can differ.
            NotificationSettingsItem.Switch.RecentSearches(
                channelId = "recent_search",
                isChecked = preferencesRepository.isRecentSearchNotificationEnabled(),
                isEnabled = isChannelEnabled("recent_search"),
                isActive = backgroundNotificationService.areNotificationsEnabled(),
            )
        } else {
            null
        }

    private fun createTipsAndFeedbackItem(): NotificationSettingsItem.Switch? {
        // The same flag both gates the item and serves as the preference key for its stored value.
        val preferenceFlag = FeatureFlag.SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS
        return if (featureResolver.isEnabled(preferenceFlag)) {
            NotificationSettingsItem.Switch.Tips(
                channelId = "tips_and_feedback",
                isChecked = preferencesRepository.isFeatureEnabled(preferenceFlag),
                isEnabled = isChannelEnabled("tips_and_feedback"),
                isActive = backgroundNotificationService.areNotificationsEnabled(),
            )
        } else {
            null
        }
    }

    /**
     * Channel ids here are plain strings; a typo yields a lookup for a channel that may not exist.
     */
    private fun isChannelEnabled(channelId: String) = backgroundNotificationService.isChannelEnabled(channelId)

    // endregion
}
