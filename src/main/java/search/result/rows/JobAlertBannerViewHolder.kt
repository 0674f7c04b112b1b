/*
 * Renders the create-alert banner from a CreateAlert item's what and where values, and reports a
 * tap on the banner to the listing listener.
 */
package search.result.rows

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.decoration.ListItem
import app.decoration.StickyHeaderConfig
import com.stepstone.base.core.ui.JobAlertBannerComponent
import jobalert.resources.JobAlertLayoutIds
import jobalert.resources.JobAlertViewIds
import listing.ListingEventListener
import transition.findHolderViewLazy

/**
 * The constructor view is the inflated row root; the banner label is looked up inside it.
 */
class JobAlertBannerViewHolder(createAlertBarComponent: View,
                               private val listener: ListingEventListener?) :
    BaseViewHolder<ListItem>(createAlertBarComponent) {

    private val alertBannerLabel: JobAlertBannerComponent by findHolderViewLazy(JobAlertViewIds.alert_banner_label)

    /**
     * Expects a CreateAlert configuration; any other subtype throws ClassCastException on
     * the cast.
     */
    override fun bind(resultListItem: StickyHeaderConfig<out ListItem>, position: Int) {
        // The cast is repeated for each field; both reads go to the same configuration object.
        alertBannerLabel.title = (resultListItem.configuration as ListItem.CreateAlert).what
        alertBannerLabel.subtitle = (resultListItem.configuration as ListItem.CreateAlert).where
        // A tap is reported as onLoadMore; the handler is set again on each bind, and a null
        // listener makes the tap a no-op.
        alertBannerLabel.setOnClickListener { listener?.onLoadMore() }
    }

    companion object Factory {
        fun create(parent: ViewGroup, listener: ListingEventListener?): JobAlertBannerViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                JobAlertLayoutIds.component_experiment_create_alert_banner, parent, false)
            return JobAlertBannerViewHolder(view, listener)
        }
    }
}
