/*
 * Caches the on-screen vertical position of up to two views, which are given through setViews.
 * Each offset is measured on the first get call and then reused until resetOffsets. Zero marks an
 * offset as not yet computed, so a real offset of 0 is measured again on every call.
 */
package com.stepstone.base.screen.listing.component

import android.view.View
import com.stepstone.base.util.SCViewUtil
import toothpick.InjectConstructor

@InjectConstructor
class SCListingDetailsLabelsOffsetInToolbarCalculator(
    private val viewUtil: SCViewUtil
) {

    private var firstView: View? = null

    private var descriptionView: View? = null

    private var firstOffset = 0

    private var descriptionOffset = 0

    /**
     * The parameters default to null, so passing only descriptionView also clears firstView.
     */
    fun setViews(firstView: View? = null, descriptionView: View? = null) {
        this.firstView = firstView
        this.descriptionView = descriptionView
    }

    // Offsets are the vertical centre of the view on screen, computed once until reset
    fun getFirstOffset(): Int {
        if (firstOffset == 0 && firstView != null) {
            val location = viewUtil.getCenterPosition(firstView!!)
            // Worked example: a y value of 300 in the returned array and a measured height of 80
            // give 300 + 40 = 340. An unmeasured view contributes 0, and the y value alone is then
            // cached.
            firstOffset = location[1] + firstView!!.measuredHeight / 2
        }
        return firstOffset
    }

    fun getDescriptionOffset(): Int {
        if (descriptionOffset == 0 && descriptionView != null) {
            val location = viewUtil.getCenterPosition(descriptionView!!)
            descriptionOffset = location[1] + descriptionView!!.measuredHeight / 2
        }
        return descriptionOffset
    }

    /**
     * setViews does not clear the cache, so call this when the views change or old positions are
     * returned.
     */
    fun resetOffsets() {
        firstOffset = 0
        descriptionOffset = 0
    }
}
