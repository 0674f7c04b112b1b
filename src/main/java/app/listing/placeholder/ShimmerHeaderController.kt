/*
 * Controls a shimmer placeholder layout and sizes its header to a given height. The height is
 * passed as a function and read in a runnable posted to the header view. It is therefore evaluated
 * later on the view's message queue, not at call time.
 */
package app.listing.placeholder

import android.view.View
import android.view.ViewGroup
import app.listing.ids.ListingViewIds
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerHeaderController(private val shimmerLayout: ShimmerFrameLayout) {
    private val headerView = shimmerLayout.findViewById<View>(ListingViewIds.sc_fragment_listing_placeholder_header)

    fun updateHeaderHeight(headerHeight: () -> Int) {
        headerView.post { applyHeaderHeight(headerHeight) }
    }

    private fun applyHeaderHeight(headerHeight: () -> Int) {
        val height = headerHeight()
        // Non-positive and unchanged heights are skipped, avoiding a needless layout-params
        // update.
        if (height <= 0 || headerView.height == height) return

        headerView.layoutParams = headerView.layoutParams.apply { this.height = height }
    }

    fun hideShimmer() {
        shimmerLayout.visibility = View.GONE
    }

    fun hideHeader() {
        if (headerView.visibility == View.INVISIBLE) return
        headerView.visibility = View.INVISIBLE
    }

    fun showShimmer() {
        shimmerLayout.visibility = View.VISIBLE
    }
}
