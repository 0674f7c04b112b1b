/*
 * Finds, and caches, the on-screen Y of the bottom edge of up to two views, worked out as the
 * centre Y plus half the measured height. A cached value of 0 means "not yet computed", so
 * setViews should be followed or preceded by reset when the views change.
 */
package com.stepstone.base.screen.listing.component

import android.view.View
import com.stepstone.base.util.SCViewUtil
import toothpick.InjectConstructor

@InjectConstructor
class ListingDetailsLabelsOffsetInToolbarCalculator(
    private val viewUtil: SCViewUtil
) {

    private var firstView: View? = null
    private var firstViewOffset: Int = 0
    private var secondView: View? = null
    private var secondViewOffset: Int = 0

    /**
     * Any view left out defaults to null, and its offset then stays 0.
     */
    fun setViews(firstView: View? = null, secondView: View? = null) {
        this.firstView = firstView
        this.secondView = secondView
    }

    fun getSecondViewOffset(): Int {
        // For example, a centre Y of 400 and a height of 60 give 430. A result of exactly 0 is
        // recomputed on every call.
        if (secondViewOffset == 0) secondView?.let { secondNotNullView ->
            secondViewOffset = viewUtil.getCenterPosition(secondNotNullView)[1] +
                secondNotNullView.measuredHeight / 2
        }

        return secondViewOffset
    }

    fun getFirstViewOffset(): Int {
        if (firstViewOffset == 0) firstView?.let { firstNotNullView ->
            firstViewOffset = viewUtil.getCenterPosition(firstNotNullView)[1] +
                firstNotNullView.measuredHeight / 2
        }
        return firstViewOffset
    }

    fun reset() {
        firstViewOffset = 0
        secondViewOffset = 0
    }
}
