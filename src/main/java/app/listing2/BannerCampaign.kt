/*
 * Names banner and notification campaigns, each with the fixed tracking name recorded for it.
 */
package app.listing2

enum class BannerCampaign(val trackingName: String) {

    SMART_BANNER("smartbanner_homepage"),
    SMART_BANNER_B("smartbanner_homepageB"),
    SMART_BANNER_C("smartbanner_homepageC"),
    MAGIC_LINKS_CAMPAIGN("magic_link_email_campaign"),

    NOTIFICATION_ONBOARDING_NOT_COMPLETED("mobile_notifications_inactive-24h-onboarding");
}
