package com.stepstone.base.common.component.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.aurelhubert.ahbottomnavigation.notification.AHNotification

/**
 * The app's bottom navigation bar: AHBottomNavigation with the tab set replaced in one call and
 * per-tab badges.
 */
open class SCBottomNavigation @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AHBottomNavigation(context, attrs, defStyleAttr) {

    /**
     * Replaces any tabs shown before, so calling it again does not append a second set.
     */
    fun setupItems(items: List<AHBottomNavigationItem>) {
        removeAllItems()
        addItems(items)
    }

    fun setBadge(badge: AHNotification, position: Int) {
        setNotification(badge, position)
    }

    /**
     * An empty notification hides the badge of the tab at the given position.
     */
    fun clearBadge(position: Int) {
        setNotification(AHNotification(), position)
    }

    /**
     * Sizes are in pixels, for the selected and the unselected tab titles.
     */
    fun setTextSize(activeSize: Int, inactiveSize: Int) {
        setTitleTextSize(activeSize.toFloat(), inactiveSize.toFloat())
    }
}
