package ui.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.adapter.Action
import com.stepstone.base.common.adapter.toAction

/**
 * Add this to recycler view pass your [LinearLayoutManager] and your [Action]
 * when last visible item position is the last position of your [LinearLayoutManager] items
 * your [Action] will be fired
 */
open class LastPositionScrollListener(
    private val listener: Action,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * Convenience form taking a Kotlin lambda, wrapped into an Action; note the argument order is
     * reversed relative to the primary constructor.
     */
    constructor(layoutManager: LinearLayoutManager, listener: () -> Unit) : this(toAction(listener), layoutManager)

    // called when the recycle view is scrolled
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val totalItemCount = layoutManager.itemCount

        // An empty list would make totalItemCount - 1 equal -1, matching NO_POSITION returned for
        // no visible items, and fire the action wrongly.
        if (totalItemCount == 0) {
            return
        }

        val lastPosition = layoutManager.findLastVisibleItemPosition()

        // Fires on every scroll callback while the last item is visible, so the action may run
        // many times and should tolerate repeats.
        if (lastPosition == totalItemCount - 1) {
            listener.execute()
        }
    }
}
