package com.stepstone.feature.listingscreen.presentation.listing

import androidx.viewpager2.widget.ViewPager2

/**
 * The listing pager's page callbacks in three events: a page was selected (with the scroll offset
 * at that moment), the user started or stopped dragging, and the pager settled on a page.
 * currentItem reads the pager's current page.
 */
abstract class ListingPagerListener(protected val currentItem: () -> Int) : ViewPager2.OnPageChangeCallback() {

    private var positionOffsetPixels = 0

    abstract fun onPageSettled()

    abstract fun onPageChanged(position: Int?, positionOffsetPixels: Int)

    abstract fun onScrollingChanged(isUserScrolling: Boolean)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.positionOffsetPixels = positionOffsetPixels
    }

    override fun onPageSelected(position: Int) {
        onPageChanged(position, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {
        onScrollingChanged(state == ViewPager2.SCROLL_STATE_DRAGGING)
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            onPageSettled()
        }
    }
}
