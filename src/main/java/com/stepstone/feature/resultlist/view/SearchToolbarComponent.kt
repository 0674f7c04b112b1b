/*
 * A toolbar that shows what and where search fields over a gradient and a dynamic background, with
 * a guideline that can be pushed below the status bar. Unlike its sibling components, it inflates
 * its layout even in edit mode. Then it applies the what and where XML attributes through their
 * setters, which write to child views found by id. Inflation must come first so those lookups find
 * the views. setUpStatusBarAndBackgrounds applies the inset and shows both backgrounds.
 */
package com.stepstone.feature.resultlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.ids.LayoutIds
import app.ui.ids.StyleableIds
import app.ui.ids.ViewIds
import com.stepstone.feature.resultlist.presentation.DynamicBackground
import transition.findChildViewLazy
import transition.setClickListener
import transition.visible

class SearchToolbarComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var what: String? = null
        set(value) {
            field = value
            whatField.text = value
        }

    var where: String? = null
        set(value) {
            field = value
            whereField.text = value
        }

    private val statusBarEdge by findChildViewLazy<Guideline>(ViewIds.status_bar_edge)
    private val dynamicBackground by findChildViewLazy<DynamicBackground>(ViewIds.dynamic_background)
    private val gradientBackground by findChildViewLazy<ImageView>(ViewIds.gradient_background)
    private val whatField by findChildViewLazy<TextView>(ViewIds.whatField)
    private val whereField by findChildViewLazy<TextView>(ViewIds.whereField)

    init {
        inflateLayout()
        readAttributes(attrs)
    }

    /**
     * Computed on every access. The platform dimen id is looked up by name, and getIdentifier
     * returns 0 when it does not exist, so that case falls back to a height of 0 instead of
     * failing.
     */
    private val statusBarHeight: Int
        get() = resources
            .getIdentifier("status_bar_height", "dimen", "android")
            .takeIf { it > 0 }
            ?.let { resources.getDimensionPixelSize(it) } ?: 0

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(LayoutIds.component_search_toolbar, this, true)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, StyleableIds.SearchToolbarComponent).apply {
            what = getString(StyleableIds.SearchToolbarComponent_what)
            where = getString(StyleableIds.SearchToolbarComponent_where)
            recycle()
        }
    }

    private fun applyStatusBarInset() {
        // Sets the guideline's offset from the top to the status bar height in pixels, so content
        // constrained to it starts below the status bar.
        statusBarEdge.setGuidelineBegin(statusBarHeight)
    }

    fun setUpStatusBarAndBackgrounds() {
        applyStatusBarInset()
        gradientBackground.visible()
        dynamicBackground.visible()
    }

    fun setBackgroundOrientation(position: Float) {
        // The position is passed straight to DynamicBackground.setOrientation without any range
        // check here.
        dynamicBackground.setOrientation(position)
    }

    fun setOnWhatClickListener(l: View.OnClickListener) {
        whatField.setClickListener(l)
    }

    fun setOnWhereClickListener(l: View.OnClickListener) {
        whereField.setClickListener(l)
    }
}
