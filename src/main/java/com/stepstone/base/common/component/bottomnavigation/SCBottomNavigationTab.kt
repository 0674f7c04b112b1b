/*
 * Enumerates the bottom navigation tabs and lets callers build a tab item, read its container id
 * and position, and create its fragment. Each constant takes its TabItemConfig from the injected
 * SCBottomNavigationItemsProvider, so tab metadata follows the feature flags as they stood when
 * the enum constants were created. fromPosition maps a slot number back to the enabled tab holding
 * it.
 */
package com.stepstone.base.common.component.bottomnavigation

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.stepstone.base.ColorRes
import com.stepstone.base.DrawableIds
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.injection.Injector
import javax.inject.Inject

enum class SCBottomNavigationTab(val notificationBackgroundResId: Int = DrawableIds.sc_tab_badge_drawable_bottom,
                                 val notificationTextColorResId: Int = ColorRes.sc_notification_badge_color) {

    SEARCH {
        override
        val tabItemConfig: SCBottomNavigationItemsProvider.TabItemConfig = bottomNavigationItemsProvider.getSearchTabConfig()
    },

    DISCOVER {
        override
        val tabItemConfig: SCBottomNavigationItemsProvider.TabItemConfig = bottomNavigationItemsProvider.getSuggestedTabConfig()
    },

    MY_JOBS {
        override
        val tabItemConfig: SCBottomNavigationItemsProvider.TabItemConfig = bottomNavigationItemsProvider.getMyJobsTabConfig()
    },

    ALERTS {
        override
        val tabItemConfig: SCBottomNavigationItemsProvider.TabItemConfig = bottomNavigationItemsProvider.getAlertsTabConfig()
    },

    MORE {
        override
        val tabItemConfig: SCBottomNavigationItemsProvider.TabItemConfig = bottomNavigationItemsProvider.getMoreTabConfig()
    },

    PROFILE {
        override
        val tabItemConfig: SCBottomNavigationItemsProvider.TabItemConfig = bottomNavigationItemsProvider.getProfileConfig()
    };

    @Inject
    internal lateinit var bottomNavigationItemsProvider: SCBottomNavigationItemsProvider

    /**
     * Runs in the enum's constructor before each constant's body initialises tabItemConfig, so the
     * provider is injected by the time that initialiser uses it.
     */
    init {
        Injector.inject(this)
    }

    fun createItem(context: Context): AHBottomNavigationItem =
            AHBottomNavigationItem(context.getString(nameResId), iconResId)

    /**
     * Lazy so the abstract tabItemConfig is read only after the constant's own initialiser has set
     * it; an eager read here would run during the base constructor.
     */
    @get:DrawableRes
    private val iconResId: Int by lazy { tabItemConfig.iconResId }

    @get:StringRes
    private val nameResId: Int by lazy { tabItemConfig.nameResId }

    @get:IdRes
    val containerResId: Int by lazy { tabItemConfig.containerResId }


    val position: Int by lazy { tabItemConfig.position }

    fun createFragment(deeplink: String?): SCFragment = tabItemConfig.createFragment(deeplink)

    internal abstract val tabItemConfig: SCBottomNavigationItemsProvider.TabItemConfig

    companion object {

        /**
         * Returns the first enabled constant with that position, so where two tabs share a slot
         * the flags decide; the !! throws if none matches, for example position 4 when
         * SHOW_DISCOVER_TAB is off.
         */
        @JvmStatic
        fun fromPosition(position: Int): SCBottomNavigationTab =
                SCBottomNavigationTab.values().firstOrNull { it.position == position && it.tabItemConfig.enabled }!!

    }
}
