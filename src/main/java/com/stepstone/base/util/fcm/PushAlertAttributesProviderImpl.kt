/*
 * Reads alert fields from a push message's string attribute map: ids and the count are taken when
 * the object is built, while both titles are localized through the title provider only on first
 * access.
 */
package com.stepstone.base.util.fcm

import toothpick.InjectConstructor

@InjectConstructor
class PushAlertAttributesProviderImpl(
    alertAttrs: Map<String, String>,
    pushNotificationTitleProvider: PushNotificationTitleProvider
) : AlertAttributesProvider {

    override val listingId: String? = alertAttrs[LISTING_ID]
    override val campaignId: String? = alertAttrs[CAMPAIGN_ID]
    /**
     * A missing or non-numeric value, such as "12a", gives null rather than an error.
     */
    override val offersCount: Int? = alertAttrs[OFFER_COUNT]?.toIntOrNull()
    /**
     * Building the object throws IllegalArgumentException when the alert id is absent.
     */
    override val alertId = requireNotNull(alertAttrs[ALERT_ID], { "Alert id can't be null" })
    /**
     * Lazy, so the JSON parsing and any reporting of unknown keys run only when a title is first
     * read, and the result is kept.
     */
    private val alertTitleLazy = lazy { pushNotificationTitleProvider.localizeAlertTitle(alertAttrs[ALERT_TITLE]) }
    private val titleLazy = lazy {
        pushNotificationTitleProvider.localizeTitle(
            alertAttrs[GCM_NOTIFICATION_TITLE_LOC_KEY],
            alertAttrs[GCM_NOTIFICATION_TITLE_LOC_ARGS]
        )
    }

    override val alertTitle: String?
        get() = alertTitleLazy.value
    override val title: String?
        get() = titleLazy.value

    companion object {

        private const val CAMPAIGN_ID = "campaignID"
        private const val LISTING_ID = "listingID"
        private const val ALERT_TITLE = "alertTitle"
        private const val OFFER_COUNT = "offersCount"
        private const val ALERT_ID = "alertID"
        private const val GCM_NOTIFICATION_TITLE_LOC_ARGS = "title-loc-args"
        private const val GCM_NOTIFICATION_TITLE_LOC_KEY = "title-loc-key"
    }
}
