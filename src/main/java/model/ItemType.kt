package model

/**
 * View types of the notification settings rows; 0 is left for rows without content.
 */
enum class ItemType(val value: Int) {
    GROUP_LABEL(1),
    MORE_ITEM(2),
    CHANNEL_TYPE(3)
}
