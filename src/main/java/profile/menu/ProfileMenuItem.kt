/*
 * Defines each profile menu entry with its title string, icon drawable and numbered section, so
 * menu code can split entries into groups. Every constant overrides the three abstract properties,
 * and only LOGOUT overrides requiresLogout. payload is mutable state held by the enum constants,
 * which are singletons, so a value stored on one constant is seen everywhere that constant is
 * used.
 */
package profile.menu

import app.resources.DrawableResources
import app.strings.StringIds

/**
 * Declaration order sets each ordinal and the order of values(), so reordering constants changes
 * any ordering that relies on them.
 */
enum class ProfileMenuItem {

    LOGIN {
        override val titleRes = StringIds.generic_log_in
        override val iconRes = DrawableResources.ic_profile_24dp
        override val group = 1
    },
    /**
     * Shares group and icon with LOGIN and is the only constant that sets requiresLogout to true.
     */
    LOGOUT {
        override val titleRes = StringIds.generic_log_out
        override val iconRes = DrawableResources.ic_profile_24dp
        override val group = 1
        override val requiresLogout = true
    },
    /**
     * RESET_PASSWORD and PASSWORD_CHANGING use the same key icon, so they differ only in title.
     */
    RESET_PASSWORD {
        override val titleRes = StringIds.forgotten_password_title
        override val iconRes = DrawableResources.ic_key_24dp
        override val group = 1
    },
    PASSWORD_CHANGING {
        override val titleRes = StringIds.form_change_password_heading
        override val iconRes = DrawableResources.ic_key_24dp
        override val group = 1
    },
    CONNECTED_ACCOUNTS {
        override val titleRes = StringIds.options_connected_account
        override val iconRes = DrawableResources.ic_clip_24dp
        override val group = 1
    },
    COUNTRY {
        override val titleRes = StringIds.options_country
        override val iconRes = DrawableResources.ic_world_24dp
        override val group = 1
    },
    LANGUAGE {
        override val titleRes = StringIds.options_language
        override val iconRes = DrawableResources.ic_language_24dp
        override val group = 1
    },
    /**
     * The only entry in group 2.
     */
    MY_PROFILE {
        override val titleRes = StringIds.options_my_profile
        override val iconRes = DrawableResources.ic_profile_circle_24dp
        override val group = 2
    },
    // Feedback/rating menu
    FEEDBACK {
        override val titleRes = StringIds.options_feedback
        override val iconRes = DrawableResources.ic_feedback_24dp
        override val group = 3
    },
    SHARE {
        override val titleRes = StringIds.options_share_app
        override val iconRes = DrawableResources.ic_share_24dp
        override val group = 3
    },
    RATE {
        override val titleRes = StringIds.options_rate_app
        override val iconRes = DrawableResources.ic_rating_24dp
        override val group = 3
    },
    // Account settings
    NOTIFICATION_SETTINGS {
        override val titleRes = StringIds.options_notification_settings_label
        override val iconRes = DrawableResources.ic_bell_24dp
        override val group = 4
    },
    APPLICATION_SETTINGS {
        override val titleRes = StringIds.options_application_settings_label
        override val iconRes = DrawableResources.ic_cog_24dp
        override val group = 4
    },
    GOOGLE_TAGS_CONSENT_SETTINGS {
        override val titleRes = StringIds.google_consent_listview_title
        override val iconRes = DrawableResources.ic_common_file_text_check_24dp
        override val group = 4
    },
    ACCOUNT_DELETION {
        override val titleRes = StringIds.profile_delete_account_delete_button
        override val iconRes = DrawableResources.ic_delete_24dp
        override val group = 4
    },
    /**
     * Group 5 is the last section used by the shown constants.
     */
    ABOUT {
        override val titleRes = StringIds.settings_contact_us
        override val iconRes = DrawableResources.ic_info_24dp
        override val group = 5
    },
    PRIVACY_STATEMENT {
        override val titleRes = StringIds.settings_privacy_policy
        override val iconRes = DrawableResources.ic_privacy_24dp
        override val group = 5
    },
    TERMS {
        override val titleRes = StringIds.settings_terms_and_conditions
        override val iconRes = DrawableResources.ic_terms_24dp
        override val group = 5
    };

    /**
     * Icon and title values are plain Int resource ids taken from DrawableResources and StringIds.
     */
    abstract val iconRes: Int

    abstract val titleRes: Int

    // Number of the menu section the item is listed in
    abstract val group: Int

    /**
     * Defaults to false for every constant except LOGOUT.
     */
    open val requiresLogout = false

    /**
     * The private setter means only code inside the enum can assign it, and it starts as null for
     * every constant.
     */
    var payload: Any? = null
        private set
}
