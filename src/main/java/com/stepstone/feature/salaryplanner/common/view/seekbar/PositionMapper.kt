package com.stepstone.feature.salaryplanner.common.view.seekbar

import kotlin.math.max
import kotlin.math.min

/**
 * Where the salary seek bar draws: its scale (the range's top plus a quarter of headroom, so the range does not end
 * at the edge), the shaded range inside the paddings, and the range's labels kept on screen.
 */
internal class PositionMapper {

    fun mapStartSalary(maxSalary: Int): Int = maxSalary + maxSalary / HEADROOM_PARTS

    fun mapEndSalary(salary: Int): Int = salary

    fun mapStartProgressXPosition(startX: Int, paddingStart: Int): Int = startX + paddingStart

    fun mapEndProgressXPosition(endX: Int, width: Int, paddingStart: Int, paddingEnd: Int): Int =
        min(endX + paddingStart, width - paddingEnd)

    /** The minimum's label is centred under the range's start, but not left of the padding. */
    fun mapStartValueXPosition(progressLeft: Int, labelWidth: Float, paddingStart: Int): Float =
        max(progressLeft - labelWidth / 2, paddingStart.toFloat())

    /** The maximum's label is centred under the range's end, but not past the padding. */
    fun mapEndValueXPosition(progressRight: Int, width: Int, labelWidth: Float, paddingEnd: Int): Float =
        min(progressRight - labelWidth / 2, width - labelWidth - paddingEnd)

    private companion object {
        const val HEADROOM_PARTS = 4
    }
}
