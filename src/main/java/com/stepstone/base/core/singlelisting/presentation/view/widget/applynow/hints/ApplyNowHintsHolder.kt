package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.hints

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Gesture listener of the apply-now sheet: it takes the touch sequences on the sheet, and after a contextual
 * hint was shown over the sheet, show() clears the pressed state the hint's touch left on it.
 */
class ApplyNowHintsHolder(private val component: View) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean = true

    fun show() {
        component.isPressed = false
    }
}
