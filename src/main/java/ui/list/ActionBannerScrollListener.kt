package ui.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.adapter.Action
import com.stepstone.base.common.component.actionbanner.ActionBannerLayoutComponent

/**
 * Add this to recycler view pass your [LinearLayoutManager] and your [Action]
 * when last visible item position is the last position of your [LinearLayoutManager] items
 * your [Action] will be fired; a visible action banner is hidden once scrolling starts
 */
class ActionBannerScrollListener(
    onLastPositionReachedListener: Action,
    linearLayoutManager: LinearLayoutManager,
    private val actionBanner: ActionBannerLayoutComponent? = null
) : LastPositionScrollListener(onLastPositionReachedListener, linearLayoutManager) {

    /**
     * Any non-idle state, dragging or settling, hides the banner; it is never shown again here,
     * and with no banner nothing happens.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Calling super keeps the base listener's state-change handling intact; last-position
        // detection itself lives in onScrolled.
        super.onScrollStateChanged(recyclerView, newState)
        val isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE

        actionBanner?.apply {
            if (isScrolling && isActionBannerVisible())
                setActionBannerVisible(false)
        }
    }
}
