/*
 * Turns touches on the apply header into one "mark as applied" dialog while keeping the sheet from
 * being dragged. Header touches go to a GestureDetector. Its listener shows the dialog on any
 * scroll or fling, or on a cancel event whose finger moved downward. onStateChanged puts the sheet
 * back to expanded as soon as a drag starts. setBehavior must run before the sheet reports a state
 * change, and setupTouchListener must run for any header gesture to count.
 */
package apply.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import dialogs.ApplyDialogFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyHeader

internal class ApplyBottomSheetController(
    private val context: Context,
    private val bottomSheetHeader: ApplyHeader,
    private val positiveButtonCallback: () -> Unit,
    private val negativeButtonCallback: () -> Unit
) : BottomSheetBehavior.BottomSheetCallback(), BottomSheetBehaviorHolder {

    /**
     * Set only by setBehavior; onStateChanged reads it, so a state change before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<out View?>

    private val gestureListener = GestureListener()

    private val gestureDetector = GestureDetector(context, gestureListener)

    /**
     * Non-null while a dialog exists, so repeated scroll events during one swipe open no second
     * dialog; the last lambda given to the factory sets it back to null.
     */
    var dialog: AlertDialog? = null

    override fun setBehavior(behaviour: BottomSheetBehavior<out View?>) {
        bottomSheetBehavior = behaviour
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListener() {
        bottomSheetHeader.setOnTouchListener { _, event -> handleTouch(event) }
    }

    private fun handleTouch(event: MotionEvent): Boolean {
        val result = gestureDetector.onTouchEvent(event)
        // A cancelled gesture reaches no scroll or fling callback, so its direction is checked
        // here after the detector has seen it.
        if (event.action == MotionEvent.ACTION_CANCEL) {
            gestureListener.handleCancelSwipe(event)
        }
        return result
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            // The sheet never stays in dragging; it goes back to expanded, and closing is offered
            // through the dialog instead.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private val showDialogCallback = {
        if (dialog == null) {
            dialog = ApplyDialogFactory.createMarkAsAppliedDialog(
                context,
                positiveButtonCallback,
                negativeButtonCallback,
                { dialog = null }
            )
            dialog?.show()
        }
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        fun handleCancelSwipe(cancelMotionEvent: MotionEvent) {
            // Compares the oldest batched Y with the cancel's Y; for example 100 then 140 means
            // the finger moved down and the dialog shows, while an event with no history does
            // nothing.
            if (cancelMotionEvent.historySize > 0 && cancelMotionEvent.getHistoricalY(0) < cancelMotionEvent.y) {
                showDialogCallback.invoke()
            }
        }

        /**
         * Returning true claims the down event, which lets the detector go on to deliver scroll
         * and fling for the same gesture.
         */
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            showDialogCallback.invoke()
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            /* do nothing */
        }

        /**
         * Any movement in any direction counts, so even a small sideways scroll opens the dialog.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            showDialogCallback.invoke()
            return true
        }

        override fun onShowPress(e: MotionEvent) {
            /* do nothing */
        }

        /**
         * Taps do nothing and are reported as not handled.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean = false
    }
}
