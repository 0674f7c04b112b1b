package com.stepstone.base.util.graphics.drawable

import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/**
 * A state list whose states show the same image in different tints. States are matched in the order they were
 * added, so the most specific one goes first and an empty state set last.
 */
class StateListBuilder : StateListDrawable() {

    /** Adds [drawable] tinted with [colorFilter] for [stateSet]; each state gets its own copy of the image. */
    fun addTintedState(stateSet: IntArray, drawable: Drawable, colorFilter: ColorFilter) {
        val copy = drawable.constantState?.newDrawable()?.mutate() ?: drawable.mutate()
        copy.colorFilter = colorFilter
        addState(stateSet, copy)
    }
}
