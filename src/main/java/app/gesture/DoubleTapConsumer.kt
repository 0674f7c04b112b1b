package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Gesture listener that consumes double tap events.
 */
class DoubleTapConsumer : GestureDetector.SimpleOnGestureListener(), GestureDetector.OnDoubleTapListener {
    /**
     * Returning true consumes the double tap so no further handling of it takes place.
     */
    override fun onDoubleTap(e: MotionEvent) = true

    override fun onDoubleTapEvent(e: MotionEvent) = true
}
