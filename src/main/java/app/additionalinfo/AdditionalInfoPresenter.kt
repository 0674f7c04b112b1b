package app.additionalinfo

import android.os.Bundle
import app.data.repository.ConfigRepository
import app.listing2.ListingModel
import app.listing4.JobItemModel
import app.listing4.JobItemView

/**
 * Maps a listing onto the additional info component's JobItemView contract; which details show is
 * read from the config.
 */
class AdditionalInfoPresenter(
    private val additionalInfoComponent: JobItemView,
    private val configRepository: ConfigRepository,
) {

    /**
     * Empty when the component reports no positions.
     */
    fun getHeaderPositionsOnScreen(): Bundle =
        additionalInfoComponent.getHeaderImportantViewsPositionsOnScreen() ?: Bundle()

    fun applyListing(listing: ListingModel) {
        additionalInfoComponent.isModelSupported(JobItemModel().apply { populateFrom(listing, configRepository) })
    }

    fun setTextLineLimit(lineLimit: Int) = additionalInfoComponent.setTextPropertiesLineLimit(lineLimit)
}
