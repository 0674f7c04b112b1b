/*
 * A tab strip with three fixed tabs that keeps the selected tab across view state save and
 * restore, and can show or hide a badge on its second tab. The tabs are added in a fixed order in
 * init, so position 1 is always the applied-jobs tab, and the badge method relies on that index.
 * On save, SavedState wraps the superclass state and adds the selected position; on restore, the
 * wrapper is unwrapped before that tab is selected again.
 */
package com.stepstone.feature.myjobs.presentation.view.component

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import app.myjobs.tabs.MyJobsTab
import app.resources.ThemeAttrResources
import app.ui.getThemeColor
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout

@SuppressLint("PrivateResource")
internal class MyJobsTabLayout constructor(
    context: Context,
    attrs: AttributeSet?
) : TabLayout(context, attrs) {

    /**
     * Reuses the tab's existing badge or creates one, tints it with the theme's notification badge
     * colour, and makes it visible; callers here ignore the returned drawable.
     */
    private fun showBadge(tab: Tab): BadgeDrawable {
        return tab.orCreateBadge.apply {
            backgroundColor = context.getThemeColor(ThemeAttrResources.brandNotificationBadgeColor)
            isVisible = true
        }
    }

    /**
     * Parcelable state that carries the selected tab position; it stays 0 when built from
     * superState alone, so onSaveInstanceState must set it explicitly.
     */
    internal class SavedState : View.BaseSavedState {
        var selectedTabPosition: Int = 0

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Must read the parent state first and then the int, in the same order writeToParcel
         * writes them, or the position is read from the wrong bytes.
         */
        constructor(inParcel: Parcel) : super(inParcel) {
            selectedTabPosition = inParcel.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(selectedTabPosition)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(inParcel: Parcel): SavedState = SavedState(inParcel)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    init {
        // the order of the tabs are hardcoded
        addTab(MyJobsTab.SAVED_JOBS.createTab(this))
        addTab(MyJobsTab.APPLIED_JOBS.createTab(this))
        addTab(MyJobsTab.VIEWED_JOBS.createTab(this))
        // Turns on state saving so the framework calls onSaveInstanceState and
        // onRestoreInstanceState for this view.
        isSaveEnabled = true
    }

    private fun selectTabAt(position: Int) {
        val tab: Tab? = getTabAt(position)
        selectTab(tab)
    }

    /**
     * Any state that is not a SavedState goes to the superclass unchanged; otherwise the wrapped
     * superState is restored first and the tab is reselected afterwards.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // A saved position of -1, which TabLayout reports when no tab is selected, skips
        // reselection.
        if (state.selectedTabPosition >= 0) {
            selectTabAt(state.selectedTabPosition)
        }
        requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.selectedTabPosition = selectedTabPosition
        return savedState
    }

    /**
     * Uses index 1, the APPLIED_JOBS tab added second in init; if that tab is absent, getTabAt
     * returns null and nothing happens.
     */
    fun setPendingJobsBadgeVisibility(isVisible: Boolean) {
        val appliedTab = getTabAt(1)
        if (appliedTab != null) {
            if (isVisible) {
                showBadge(appliedTab)
            } else {
                appliedTab.removeBadge()
            }
        }
    }
}
