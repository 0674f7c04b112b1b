/*
 * Uses the single-recommendation layout and routes the primary item to the fragment's unfollowUser
 * and the secondary item to its followUser.
 */
package app.discover

import androidx.annotation.LayoutRes
import app.discover.ids.DiscoverLayouts
import app.selection2.SelectedOfferItem
import com.stepstone.feature.discover.presentation.view.DiscoverFragment

class SingleRecommendationPresenter(fragment: DiscoverFragment) : DiscoverScreenPresenter(fragment) {

    /**
     * The getter runs on each access and returns the same layout id every time.
     */
    @get:LayoutRes
    override val layoutResId: Int
        get() = DiscoverLayouts.fragment_discover_single

    override fun showPrimaryRecommendation(userRecommendationModel: SelectedOfferItem) {
        fragment.unfollowUser(userRecommendationModel)
    }

    @Suppress("EmptyFunctionBlock")
    override fun onDetach() {
        // no feature
    }

    override fun showSecondaryRecommendation(userRecommendationModel: SelectedOfferItem) {
        fragment.followUser(userRecommendationModel)
    }
}
