/*
 * Turns touches on the bottom apply-now component into at most one applyClicked call per touch
 * sequence: a tap or long press sends 1, and an upward scroll or fling sends 2. onDown clears the
 * consumed flag and shows the pressed state; dispatching sets the flag again and clears pressed.
 */
package ui.applynow.gesture

import android.view.GestureDetector
import android.view.MotionEvent

import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent

import transition.isWindowFocused

class BottomApplyNowGestureListener(
    private val component: BottomApplyNowComponent,
) : GestureDetector.SimpleOnGestureListener() {

    private var consumed: Boolean = false

    fun reset() {
    }

    override fun onDown(e: MotionEvent): Boolean {
        consumed = false
        component.isPressed = true
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (!consumed) {
            component.isPressed = true
            dispatchGesture(1)
        }
        return true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float,
    ): Boolean {
        // Screen y grows downward, so a negative difference means upward movement; scrolls also
        // need more than 100 ms since the down event.
        if (!consumed && e1 != null && (e2.y - e1.y) < 0f && (e2.eventTime - e1.eventTime) > 100) {
            dispatchGesture(2)
            return true
        }
        return false
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        if (!consumed && e1 != null && (e2.y - e1.y) < 0f) {
            dispatchGesture(2)
            return true
        }
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        if (!consumed) {
            dispatchGesture(1)
        }
        super.onLongPress(e)
    }

    private fun dispatchGesture(gesture: Int) {
        consumed = true
        component.isPressed = false
        // The gesture still counts as consumed when the window is unfocused, even though nothing
        // is sent.
        if (component.isWindowFocused()) {
            component.applyClicked(gesture)
        }
    }
}
