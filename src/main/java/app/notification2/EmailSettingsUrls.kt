/*
 * Looks up the email notification settings URL for a country code in a fixed map of four
 * countries.
 */
package app.notification2

object EmailSettingsUrls {

    private val settingsByCountry = mapOf(
        "de" to EmailNotificationSettings("https://www.jobs-de.example/5/notifications?intcid=App_notification_management_email"),
        "at" to EmailNotificationSettings("https://www.jobs-at.example/5/notifications?intcid=App_notification_management_email"),
        "be" to EmailNotificationSettings("https://www.jobs-be.example/5/notifications?intcid=App_notification_management_email"),
        "nl" to EmailNotificationSettings("https://www.jobs-nl.example/5/notifications?intcid=App_notification_management_email")
    )

    /**
     * Matching is exact and case-sensitive: "de" finds an entry, while "DE" or any unlisted code
     * returns null.
     */
    fun forCountry(countryCode: String): EmailNotificationSettings? {
        return settingsByCountry[countryCode]
    }

    /**
     * Wraps the settings URL string.
     */
    class EmailNotificationSettings(val emailNotificationSettings: String)
}
