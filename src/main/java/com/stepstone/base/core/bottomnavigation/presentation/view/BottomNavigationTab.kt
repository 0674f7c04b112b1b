/*
 * Lists the bottom-navigation tabs. Each constant builds its TabItem from an injected
 * SCBottomNavigationItemsProvider and exposes that item's resource ids, visibility and fragment
 * factory. The enum instances are created once, when the class is first used, so injection and
 * item creation happen once per constant.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationItemsProvider.TabItem
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import app.di3.ScopeManager
import javax.inject.Inject

enum class BottomNavigationTab {
    RESULT_LIST {
        override val tabItem: TabItem = bottomNavigationItemsProvider.createResultListItem()
    },
    DISCOVER {
        override val tabItem: TabItem = bottomNavigationItemsProvider.createDiscoverItem()
    },
    MY_JOBS {
        override val tabItem: TabItem = bottomNavigationItemsProvider.createMyJobsItem()
    },
    ALERTS {
        override val tabItem: TabItem = bottomNavigationItemsProvider.createAlertsItem()
    },
    MORE {
        override val tabItem: TabItem = bottomNavigationItemsProvider.createSettingsItem()
    },
    PROFILE {
        override val tabItem: TabItem = bottomNavigationItemsProvider.createProfileItem()
    };

    /**
     * Each constant with a body is a subclass, so this base-class init runs before that constant's
     * tabItem initializer. That order is what lets the initializer read the lateinit provider;
     * without the injection here, that read would throw.
     */
    init {
        ScopeManager.injectIntoBaseScope(this)
    }

    @Inject
    lateinit var bottomNavigationItemsProvider: SCBottomNavigationItemsProvider

    @Inject
    lateinit var preferencesRepository: SCSharedPreferencesRepository

    /**
     * These values are lazy because base-class properties are set before the subclass assigns
     * tabItem. An eager read here would see tabItem before it is set.
     */
    private val titleRes: Int by lazy { tabItem.nameResId }
    private val iconRes: Int by lazy { tabItem.iconResId }
    private val selectedIconRes: Int by lazy { tabItem.layoutId }
    private val visible: Boolean by lazy { tabItem.isShown }
    private val labelRes: Int by lazy { tabItem.navGraphId }

    abstract val tabItem: TabItem

    fun createFragment(appEntrySource: String?): SCFragment = tabItem.createFragment(appEntrySource)
    fun getIconResId(): Int = iconRes
    fun getSelectedIconResId(): Int = selectedIconRes
    fun getTitleResId(): Int = titleRes
    fun isVisible() = visible

    fun getLabelResId(): Int = labelRes
}
