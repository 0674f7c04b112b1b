package model

import androidx.annotation.StringRes

/**
 * A row of the notification settings screen.
 */
sealed class NotificationSettingsItem(val viewType: Int) {

    /**
     * A group title.
     */
    data class Label(@StringRes val textRes: Int) : NotificationSettingsItem(ItemType.GROUP_LABEL.value)

    /**
     * A notification channel of the app.
     *
     * @property isChecked the user's own setting for the channel in the app
     * @property isEnabled whether the channel is enabled in the system settings
     * @property isActive whether the app may show notifications at all
     */
    sealed class Switch : NotificationSettingsItem(ItemType.CHANNEL_TYPE.value) {
        abstract val channelId: String
        abstract val isChecked: Boolean
        abstract val isEnabled: Boolean
        abstract val isActive: Boolean

        data class RecentSearches(
            override val channelId: String,
            override val isChecked: Boolean,
            override val isEnabled: Boolean,
            override val isActive: Boolean
        ) : Switch()

        data class Tips(
            override val channelId: String,
            override val isChecked: Boolean,
            override val isEnabled: Boolean,
            override val isActive: Boolean
        ) : Switch()
    }

    /**
     * A link to settings kept outside the app.
     */
    sealed class More : NotificationSettingsItem(ItemType.MORE_ITEM.value) {
        object Email : More()
    }
}
