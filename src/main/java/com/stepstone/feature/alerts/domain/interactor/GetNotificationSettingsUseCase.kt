package com.stepstone.feature.alerts.domain.interactor

import app.contract.FeatureFlags
import app.contract.NotificationHelper
import app.data.repository.ConfigRepository
import app.data.repository.PreferencesStorage
import app.experiments.FeatureFlag
import app.function.Executable
import app.model.NotificationSetting
import app.strings.StringIds
import toothpick.InjectConstructor

@InjectConstructor
class GetNotificationSettingsUseCase(
    private val configRepository: ConfigRepository,
    private val featureResolver: FeatureFlags,
    private val preferencesRepository: PreferencesStorage,
    private val backgroundNotificationService: NotificationHelper,
) : Executable<List<NotificationSetting>, Unit> {

    private val isEmailNotificationsEnabled: Boolean
        get() = featureResolver.isEnabled(FeatureFlag.EMAIL_NOTIFICATIONS)

    private val isEmailSettingsEnabled: Boolean
        get() = featureResolver.isEnabled(FeatureFlag.ENABLE_EMAIL_SETTINGS)

    /**
     * Order matters for display: optional header, then the push switch, both only when email
     * settings are enabled; then recent search and tips channels, each appended only if its
     * factory returns non-null. With every flag off, the list is empty.
     */
    override fun execute(params: Unit?): List<NotificationSetting> {
        val list = mutableListOf<NotificationSetting>()
        if (isEmailSettingsEnabled) {
            // The header is added only when email notifications are also enabled, so the push
            // switch can appear without it.
            if (isEmailNotificationsEnabled) list.add(NotificationSetting.Section.SectionHeader())

            list.add(NotificationSetting.PushSwitch(StringIds.alert_dialog_option_switch_push_notification))
        }

        createRecentSearchItem()?.let(list::add)
        createTipsAndFeedbackItem()?.let(list::add)
        return list
    }

    // region channel factory
    private fun createRecentSearchItem(): NotificationSetting.Channel? =
        if (configRepository.isRecentSearchNotificationsEnabled()) {
            // The "recent_search" channel id must match the id used for both the channel lookup
            // and this item; the three flags are read separately so preference, channel and
            // app-level state can differ.
            NotificationSetting.Channel.RecentSearch(
                channelId = "recent_search",
                isEnabledPreference = preferencesRepository.getRecentSearchPreference(),
                isEnabledChannel = isChannelEnabled("recent_search"),
                isEnabledNotifications = backgroundNotificationService.areNotificationsEnabled(),
            )
        } else {
            null
        }

    private fun createTipsAndFeedbackItem(): NotificationSetting.Channel? {
        // The same flag both gates the item and serves as the preference key for its stored value.
        val preferenceFlag = FeatureFlag.SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS
        return if (featureResolver.isEnabled(preferenceFlag)) {
            NotificationSetting.Channel.TipsAndFeedback(
                channelId = "tips_and_feedback",
                isEnabledPreference = preferencesRepository.getPreference(preferenceFlag),
                isEnabledChannel = isChannelEnabled("tips_and_feedback"),
                isEnabledNotifications = backgroundNotificationService.areNotificationsEnabled(),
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
