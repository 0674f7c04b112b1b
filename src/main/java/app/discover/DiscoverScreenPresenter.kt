/*
 * Base class for discover screen variants. Each subclass supplies the layout to inflate and
 * decides how the fragment shows primary and secondary recommendations.
 */
package app.discover

import androidx.annotation.LayoutRes
import app.selection2.SelectedOfferItem
import com.stepstone.feature.discover.presentation.view.DiscoverFragment

abstract class DiscoverScreenPresenter(protected val fragment: DiscoverFragment) {

    @get:LayoutRes
    abstract val layoutResId: Int

    abstract fun showPrimaryRecommendation(userRecommendationModel: SelectedOfferItem)

    abstract fun showSecondaryRecommendation(userRecommendationModel: SelectedOfferItem)

    open fun onDetach() {
        // No-op
    }
}
