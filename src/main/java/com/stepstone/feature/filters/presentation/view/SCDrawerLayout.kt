/*
 * Drawer layout that lets the drawer take a drag only once it is clearly horizontal, leaving
 * vertical scrolls to child views. It keeps the down point for comparison with later moves.
 */
package com.stepstone.feature.filters.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.drawerlayout.widget.DrawerLayout
import kotlin.math.absoluteValue

class SCDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DrawerLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                super.onInterceptTouchEvent(e)
            }
            MotionEvent.ACTION_MOVE -> {
                val x = e.x
                val y = e.y
                // With a slop of 16, a move of dX 30, dY 10 may intercept, while dX 12, or dX 20
                // with dY 25, returns false without calling super.
                val dX = x - downX
                val dY = y - downY
                // Only mostly horizontal drags beyond the touch slop may be intercepted.
                dX.absoluteValue > touchSlop && dX.absoluteValue >= dY.absoluteValue && super.onInterceptTouchEvent(e)
            }
            else -> {
                super.onInterceptTouchEvent(e)
            }
        }
    }
}
