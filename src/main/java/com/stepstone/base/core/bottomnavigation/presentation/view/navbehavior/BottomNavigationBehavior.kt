/*
 * Keeps snackbars shown in a CoordinatorLayout above a BottomNavigationView. Each time the layout
 * asks whether the navigation view depends on a sibling, a snackbar sibling gets its layout params
 * anchored to the top edge of the navigation view.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.navbehavior

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar

class BottomNavigationBehavior : CoordinatorLayout.Behavior<BottomNavigationView> {

    constructor() : super()
    /**
     * The CoordinatorLayout needs this (Context, AttributeSet) constructor to create the behavior
     * when it is declared in a layout XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: BottomNavigationView, dependency: View): Boolean {
        // The anchoring happens as a side effect of the type check; the value returned comes from
        // the base Behavior, not from that check.
        return (dependency is Snackbar.SnackbarLayout).also {
            if (dependency is Snackbar.SnackbarLayout)
                anchorSnackbar(child, dependency)
        }.let { super.layoutDependsOn(parent, child, dependency) }
    }

    // Anchors the snackbar to the top of the bottom navigation so it is shown above it.
    private fun anchorSnackbar(child: BottomNavigationView, dependency: Snackbar.SnackbarLayout) {
        // Only CoordinatorLayout params have an anchor; snackbars with any other params are left
        // as they are.
        if (dependency.layoutParams is CoordinatorLayout.LayoutParams) {
            (dependency.layoutParams as CoordinatorLayout.LayoutParams).let {
                it.anchorId = child.id
                it.gravity = Gravity.TOP
                it.anchorGravity = Gravity.TOP
                // Setting the params again makes the view request a new layout, so the new anchor
                // is used.
                dependency.layoutParams = it
            }
        }
    }
}
