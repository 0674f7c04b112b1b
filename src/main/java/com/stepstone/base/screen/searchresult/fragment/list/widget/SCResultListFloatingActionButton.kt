/*
 * Floating bar over the result list that holds a sorting button and a filters button. setMode
 * picks the layout: both buttons with a separator, one button with full rounded corners, or
 * hidden. It also sets the bar's width on its CoordinatorLayout params. animateHide slides the bar
 * below its resting position and animateShow slides it back. The showing and hiding flags let a
 * cancelled slide decide whether to reverse.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.resources.Dimens
import app.resources.DrawableResources
import app.resources.LayoutIds
import app.resources.ViewIdResources
import com.stepstone.base.common.component.SCBaseCustomViewLinearLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.jobsearch.SortingOption
import viewbinding.bindOptionalView

open class SCResultListFloatingActionButton constructor(context: Context, attrs: AttributeSet?) : SCBaseCustomViewLinearLayout(context, attrs) {

    /**
     * These flags are true only while a show or hide animation is running. Each one is cleared
     * when its animation ends or is cancelled.
     */
    private var showing = false
    private var hiding = false
    /**
     * These child views are optional, so every use below is null-safe. A layout without one of
     * them just skips that part.
     */
    val filtersContainer: ViewGroup? by bindOptionalView(ViewIdResources.sc_result_list_fab_filters_container)
    val separator: View? by bindOptionalView(ViewIdResources.sc_result_list_fab_separator)
    private val sortingButton: SCSortingButton? by bindOptionalView(ViewIdResources.sc_result_list_fab_sorting_container)
    private val filtersButton: SCSelectedFiltersTextView? by bindOptionalView(ViewIdResources.sc_result_list_fab_filters_textView)

    init {
        initView()
        gravity = Gravity.CENTER
        minimumHeight = resources.getDimensionPixelOffset(Dimens.sc_list_search_button_height)
    }

    /**
     * Mode 0 (both buttons) uses the double width. Every other mode, including 3 and unknown
     * values, uses the single width.
     */
    private fun updateWidth(mode: Int) {
        // The width is written into CoordinatorLayout params, so any other parent fails here
        // instead of with a cast error.
        if (layoutParams !is CoordinatorLayout.LayoutParams) {
            throw IllegalStateException("This view must be placed directly in a CoordinatorLayout. Instead found: $layoutParams")
        }
        (layoutParams as CoordinatorLayout.LayoutParams).run {
            val doubleWidth = resources.getDimensionPixelSize(Dimens.sc_list_search_button_double_width)
            val singleWidth = resources.getDimensionPixelSize(Dimens.sc_list_search_button_single_width)
            width = when (mode) {
                0 -> doubleWidth
                else -> singleWidth
            }
            // The edited params object is set on the view again so the new width is applied in the
            // next layout.
            layoutParams = this
        }
    }

    private fun applySortingPadding() {
        val leftPadding = resources.getDimensionPixelSize(Dimens.sc_sorting_floating_buttons_left_padding)
        val rightPadding = resources.getDimensionPixelSize(Dimens.sc_sorting_floating_buttons_right_padding)
        sortingButton?.let { it.setPadding(leftPadding, it.paddingTop, rightPadding, it.paddingBottom) }
    }

    /**
     * Used for mode 0. The filters part gets left rounded corners and the sorting part gets right
     * rounded corners, with the separator between them.
     */
    private fun applyDualButtonStyle() {
        with(sortingButton) {
            this?.visibility = VISIBLE
            this?.setBackgroundResource(DrawableResources.sc_result_list_fab_right_rounded)
        }
        with(filtersContainer) {
            this?.visibility = VISIBLE
            this?.setBackgroundResource(DrawableResources.sc_result_list_fab_left_rounded)
        }
        separator?.visibility = VISIBLE
        applySortingPadding()
    }

    /**
     * Hides both buttons, then shows only the given one with full rounded corners. A null
     * container leaves both hidden.
     */
    private fun setButtonAsSingle(container: ViewGroup?) {
        sortingButton?.visibility = View.GONE
        filtersContainer?.visibility = View.GONE
        container?.visibility = VISIBLE
        container?.setBackgroundResource(DrawableResources.sc_result_list_fab_full_rounded)
        // In single mode the separator is hidden. Only applyDualButtonStyle restores the dual
        // layout, and it makes the separator visible again.
        separator?.visibility = View.GONE
    }

    // 0: sorting and filters, 1: sorting only, 2: filters only, 3: hidden
    fun setMode(mode: Int) {
        when (mode) {
            0 -> applyDualButtonStyle()
            1 -> setButtonAsSingle(sortingButton)
            2 -> setButtonAsSingle(filtersContainer)
            3 -> visibility = View.GONE
        }
        updateWidth(mode)
    }

    override val layoutResource: Int get() = LayoutIds.sc_component_result_list_fab
    override val backgroundDrawable: Int get() = DrawableResources.sc_fab_list_enabled_full_rounded

    /**
     * Clicks must be set per button, so a click listener for the whole bar is refused.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        throw RuntimeException("Use #setOnSortingClickListener() or #setOnFiltersClickListener() instead!")
    }

    fun setOnSortingClickListener(listener: OnClickListener?) {
        sortingButton?.setOnClickListener(listener)
    }

    fun setOnFiltersClickListener(listener: OnClickListener?) {
        filtersContainer?.setOnClickListener(listener)
    }

    /**
     * Throws if the layout has no sorting button, because the null result is forced.
     */
    fun getCurrentSortingOption(): SortingOption {
        return sortingButton?.currentSortingOption!!
    }

    fun setCurrentSortingOption(sortingOption: SortingOption) {
        sortingButton?.currentSortingOption = sortingOption
    }

    fun setSelectedFiltersCount(selectedFiltersCount: Int) {
        filtersButton?.setSelectedFiltersCount(selectedFiltersCount)
    }

    fun isHiding(): Boolean {
        return hiding
    }

    fun isShowing(): Boolean {
        return showing
    }

    /**
     * Slides the bar down by its height plus its bottom margin, so it ends fully below its resting
     * place. For example, height 48 and margin 16 give a 64px move. At the end the bar becomes
     * INVISIBLE.
     */
    fun animateHide() {
        hiding = true

        val layoutParams = layoutParams as CoordinatorLayout.LayoutParams
        val marginBottom = layoutParams.bottomMargin

        animate()
                .translationY((height + marginBottom).toFloat())
                .setInterpolator(ANIMATION_INTERPOLATOR)
                .setDuration(250)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        hiding = false
                        visibility = View.INVISIBLE
                    }

                    // If the hide is cancelled while no show is running, the bar slides back up
                    // instead of stopping part-way.
                    override fun onAnimationCancel(animation: Animator) {
                        hiding = false
                        if (!isShowing()) {
                            animateShow()
                        }
                    }
                })
                .start()
    }

    /**
     * animateShow sets showing before its animation starts. So a hide cancelled at that moment
     * sees showing and does not start a second show.
     */
    fun animateShow() {
        showing = true

        animate()
                .translationY(0f)
                .setInterpolator(ANIMATION_INTERPOLATOR)
                .setDuration(250)
                .setListener(object : AnimatorListenerAdapter() {
                    // Undoes the INVISIBLE state left by a finished hide before the bar moves back
                    // to translation 0.
                    override fun onAnimationStart(animation: Animator) {
                        visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        showing = false
                    }

                    // This mirrors the hide cancel: if no hide is running, the bar slides down
                    // again.
                    override fun onAnimationCancel(animation: Animator) {
                        showing = false
                        if (!isHiding()) {
                            animateHide()
                        }
                    }
                })
                .start()
    }

    companion object {
        private val ANIMATION_INTERPOLATOR: Interpolator = FastOutSlowInInterpolator()
    }
}
