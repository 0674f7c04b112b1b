/*
 * View contract for the listing screen: a title, an empty-results state, job ad banners whose
 * campaign may be null, and closing.
 */
package app.splash.view

import app.base.BaseView

import app.listing2.BannerCampaign

interface ListingScreenView : BaseView {
    fun showNoResults()
    fun dismiss2()
    fun showTitle(title: String)
    fun showJobAd(bannerCampaign: BannerCampaign?)
    fun showSavedJobAd(bannerCampaign: BannerCampaign?)
    fun close()
}
