/*
 * Fills the listing screen's options menu. The share and report items are shown only when the
 * current listing has a short URL, and the activity handles clicks on both.
 */
package listingscreen.toolbar

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import listingscreen.resources.ResourceIds
import listingscreen.resources.ResourceMenus

internal class ListingMenuController(
    activity: ListingActivity,
    private val reportThirdPartyContentExperiment: ReportThirdPartyContentExperiment,
    private val featureResolver: FeatureFlags
) : ListingToolbarHelper(activity) {

    /**
     * RestrictedApi is suppressed because MenuBuilder.setOptionalIconsVisible is library-internal;
     * the call makes icons show in the overflow. Returning true lets the menu be displayed.
     */
    @SuppressLint("RestrictedApi")
    override fun prepareMenu(menu: Menu): Boolean {
        val listing = activity.getCurrentListing()
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        activity.menuInflater.inflate(ResourceMenus.menu_activity_listing, menu)
        val shareMenuItem: MenuItem = menu.findItem(ResourceIds.sc_menu_listing_share)
        val reportMenuItem: MenuItem = menu.findItem(ResourceIds.sc_menu_report)
        // A null listing or an empty shortUrl makes takeIf yield null, so the elvis branch hides
        // both items. The report item also needs the experiment on and the HARMONIZED_JOB_AD flag
        // off.
        listing.takeIf { !TextUtils.isEmpty(it?.shortUrl) }?.run {
            shareMenuItem.isVisible = true
            shareMenuItem.setOnMenuItemClickListener(activity)
            reportMenuItem.isVisible = reportThirdPartyContentExperiment.isEnabled && !featureResolver.isEnabled(FeatureFlag.HARMONIZED_JOB_AD)
            reportMenuItem.setOnMenuItemClickListener(activity)
        } ?: run {
            shareMenuItem.isVisible = false
            reportMenuItem.isVisible = false
        }
        return true
    }
}
