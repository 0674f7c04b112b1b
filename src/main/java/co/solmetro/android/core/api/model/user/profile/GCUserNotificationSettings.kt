/*
 * Pairs each notification setting with its string value, so NOTIFICATION_SIGN_UP carries signup.
 */
package co.solmetro.android.core.api.model.user.profile

enum class GCUserNotificationSettings(val value: String) {
    NOTIFICATION_FIT_SCORE("fit_score"),
    NOTIFICATION_RATE("rate"),
    NOTIFICATION_INVITE("invite"),
    NOTIFICATION_SIGN_UP("signup")
}
