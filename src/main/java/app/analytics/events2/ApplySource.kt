/*
 * Enumerates origins of a user action, each tied to a fixed label string in sourceName that
 * callers read instead of the constant's own name.
 */
package app.analytics.events2

enum class ApplySource(val sourceName: String) {

    FROM_RESULT_LIST("resultlist-c2a_android"),
    FROM_EMPTY_RESULT_LIST("resultlist-empty-c2a_android"),
    FROM_LISTING("listing-c2a_android"),
    FROM_ALERTS("alerts-page_android"),
    FROM_EMPTY_ALERTS("alerts-empty-c2a_android"),
    FROM_ONBOARDING("onboarding-c2a_android"),
    FROM_NOTIFICATION_JA_CREATION("mobile_notifications_create-ja"),
    APPLY_CONFIRM("applyconfirm-c2a_android"),
    AUTOMATIC_CREATION("onboarding-automatic_android"),
    NONE(""),
}
