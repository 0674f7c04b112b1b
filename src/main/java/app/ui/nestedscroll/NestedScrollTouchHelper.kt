/*
 * Sits between a view's touch handling and its nested scrolling parents so that vertical drags are
 * offered to the parents first. onTouchEvent copies each event, shifts it by the offset gathered
 * during the gesture, and sends it by action to the down, move or up handler. Each handler then
 * passes it to the view's own handling through the callback. mLastMotionY and mNestedYOffset carry
 * the state of one gesture from event to event, and the two IntArrays are reused as output buffers
 * for every dispatch. A gesture has to start with ACTION_DOWN, which resets the offset and starts
 * the nested scroll.
 */
package app.ui.nestedscroll

import android.view.MotionEvent
import android.view.View
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import app.log.Logger
import kotlin.math.abs

/**
 * Forwards the touch events of [view] to its nested scrolling parents and keeps
 * the event coordinates shifted by the offset the parents have already scrolled.
 */
class NestedScrollTouchHelper(
    private val view: View,
    val childHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(view),
    private val mScrollOffset: IntArray = IntArray(2),
    private val mScrollConsumed: IntArray = IntArray(2),
    private var mLastMotionY: Int = 0,
    private var mNestedYOffset: Int = 0
) {
    /**
     * Call this from the view's onTouchEvent. The callback is the view's default handling and
     * receives the shifted copy, not the original. Returns what that handling returned, or false
     * for actions not routed below.
     */
    fun onTouchEvent(
        event: MotionEvent?,
        superOnTouchEventCallback: (View, MotionEvent) -> Boolean
    ): Boolean {
        Logger.log(event.toString())
        var handled = false
        // Works on a copy so the offsets applied here never change the caller's event.
        val trackedEvent = MotionEvent.obtain(event)
        val action = event?.actionMasked

        // A new gesture starts with no parent scroll gathered yet.
        if (action == MotionEvent.ACTION_DOWN) {
            mNestedYOffset = 0
        }
        // The raw y drives the delta tracking, while the copy is shifted by the offset gathered
        // during this gesture.
        var y = event?.y?.toInt() ?: 0
        trackedEvent?.offsetLocation(0.0f, mNestedYOffset.toFloat())

        handled = when (action) {
            MotionEvent.ACTION_DOWN -> handleActionDown(trackedEvent, y, superOnTouchEventCallback)
            MotionEvent.ACTION_MOVE -> handleNestedMove(trackedEvent, y, superOnTouchEventCallback)
            // A second finger going down ends the nested scroll, as an up or a cancel does.
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_DOWN -> handleActionUp(trackedEvent, superOnTouchEventCallback)
            else -> false
        }
        // Moves are recycled inside handleNestedMove, so recycling them here as well would release
        // the same event twice.
        if (action != MotionEvent.ACTION_MOVE) trackedEvent?.recycle()

        return handled
    }

    private fun handleNestedMove(
        event: MotionEvent,
        y: Int,
        superOnTouchEventCallback: (View, MotionEvent) -> Boolean
    ): Boolean {
        // Positive when the finger moves up: a last y of 500 and a new y of 470 give 30.
        var deltaY = mLastMotionY - y

        // Pre-scroll is offered only while the view sits at its top and the move exceeds 20. With
        // a delta of 30 and a parent that consumes 10, deltaY drops to 20 for the dispatch below.
        if (view.scrollY == 0 && abs(deltaY) > MIN_SCROLL_DELTA) {
            if (view.dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {
                deltaY -= mScrollConsumed[1]
                event.offsetLocation(0.0f, mScrollOffset[1].toFloat())
                mNestedYOffset += mScrollOffset[1]
            }
        }

        // Measures the next move from where the content now sits, not from the raw finger
        // position.
        mLastMotionY = y - mScrollOffset[1]

        // The rest of the delta goes to the parents as unconsumed scroll, and any shift they cause
        // is added to the event and to the gathered offset.
        if (view.dispatchNestedScroll(0, mScrollOffset[1], 0, deltaY, mScrollOffset)) {
            mLastMotionY -= mScrollOffset[1]
            event.offsetLocation(0.0f, mScrollOffset[1].toFloat())
            mNestedYOffset += mScrollOffset[1]
        }

        // The shifted copy is handed on and then recycled here, which is why onTouchEvent skips
        // recycling moves.
        val handled = superOnTouchEventCallback(view, event)
        event.recycle()
        return handled
    }

    /**
     * Records the start y and opens a vertical nested scroll before the default handling runs.
     */
    private fun handleActionDown(
        event: MotionEvent,
        y: Int,
        superOnTouchEventCallback: (View, MotionEvent) -> Boolean
    ): Boolean {
        mLastMotionY = y
        view.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
        return superOnTouchEventCallback(view, event)
    }
    private fun handleActionUp(
        event: MotionEvent,
        superOnTouchEventCallback: (View, MotionEvent) -> Boolean
    ): Boolean {
        // Ends the nested scroll before the default handling sees the event.
        view.stopNestedScroll()
        return superOnTouchEventCallback(view, event)
    }

    companion object {
        /**
         * Threshold that a move's delta must exceed before it is offered to the parents as
         * pre-scroll.
         */
        private const val MIN_SCROLL_DELTA = 20
    }
}
