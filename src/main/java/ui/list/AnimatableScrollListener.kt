package ui.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Use to run animation when user stops scrolling on completely visible view
 *
 * <p/>{@link AnimatableScrollListener#attach} init scroll listener.
 * <p/>{@link AnimatableScrollListener#onScrollStateChanged} when scrolling stops, completely visible items are checked
 * <p/>{@link AnimatableScrollListener#detach} animation run detach listener
 */
class AnimatableScrollListener(private val recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {
    /**
     * Only a LinearLayoutManager offers the completely-visible position lookups used below, so any
     * other manager fails at construction.
     */
    private val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        ?: throw ClassCastException(
            "Should be LinearLayoutManager to EasyApplyAnimationScrollListener work properly"
        )

    private fun detach() {
        recyclerView.removeOnScrollListener(this)
    }

    fun attach() {
        recyclerView.addOnScrollListener(this)
    }

    /**
     * Runs only when scrolling settles; at most one holder animates, after which the listener
     * removes itself and never fires again until attached anew.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Both lookups return RecyclerView.NO_POSITION when no item is fully visible; the
            // range is then a single position that finds no holder.
            val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
            for (i in firstVisiblePosition..lastVisiblePosition) {
                // Holders that do not implement AnimatableHolder, or positions with no bound
                // holder, are skipped.
                val animatableHolder = recyclerView.findViewHolderForAdapterPosition(i) as? AnimatableHolder
                    ?: continue
                if (animatableHolder.canAnimate()) {
                    animatableHolder.startAnimation()
                    // Detaching inside the callback stops further checks, so later idle states
                    // never animate a second holder.
                    detach()
                    break
                }
            }
        }
    }
}
