package listing.header

import android.os.Bundle
import app.listing.model.ListingItemAdapter
import app.listing2.ListingModel
import app.ui.contract.JobDetailsVisibility
import app.ui.contract.JobHeaderView
import app.ui.getThemeColor
import com.google.android.material.R

/**
 * Maps a listing onto the JobHeaderView contract and applies the configured visibility of job
 * details.
 */
class ListingHeaderPresenter(
    private val listingHeaderComponent: JobHeaderView,
    private val headerComponentConfiguration: JobDetailsVisibility,
) {

    /**
     * Bundle holding the on-screen positions of the header's important views
     * */
    val importantViewsPositions: Bundle
        get() = listingHeaderComponent.getHeaderImportantViewsPositionsOnScreen()

    /**
     * Paints the header with the theme's colorSurface, replacing whatever background was set
     * earlier.
     */
    private fun resetBackground() {
        listingHeaderComponent.setHeaderViewAction {
            it.setBackgroundColor(it.context.getThemeColor(R.attr.colorSurface))
        }
    }

    /**
     * Method takes listing model and maps it into common "JobHeaderView" contract
     *
     * @param listing data model that represent the listing that header is shown for
     */
    fun bindListing(listing: ListingModel) {
        // Wraps the model in ListingItemAdapter so the header view sees the common contract.
        listingHeaderComponent.bindJobSection(
            ListingItemAdapter(listing),
            headerComponentConfiguration
        )
        // Runs after binding so the surface color is applied on top of whatever the bind left.
        resetBackground()
    }

    /**
     * Method is used to set text line limit either for job details or description
     *
     * @param lineLimit - number of lines that text should be limited to
     */
    fun setTextLineLimit(lineLimit: Int) =
        listingHeaderComponent.setTextPropertiesLineLimit(lineLimit = lineLimit)
}
