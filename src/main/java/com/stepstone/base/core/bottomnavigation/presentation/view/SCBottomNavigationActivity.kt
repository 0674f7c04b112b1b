/*
 * Hosts the bottom navigation. onCreate inflates the layout, builds the menu from the enabled tabs
 * and wires the nav host. It then selects a tab from the intent action or saved state, shows an
 * error passed in the intent and starts observing badge events. bottomNavView must be found before
 * initNavigation, because every helper reads that lateinit field. Tab positions are menu-item
 * order values, both when saved and when selected, and badges refresh on every resume.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel
import app.util.lazyIntExtra
import com.stepstone.base.feature.bottomnavigation.ColorResources
import com.stepstone.base.feature.bottomnavigation.IdResources
import com.stepstone.base.feature.bottomnavigation.LayoutResources
import com.stepstone.base.feature.bottomnavigation.NavigationResources
import com.stepstone.base.feature.bottomnavigation.extension.setupNavigationTabs
import com.stepstone.base.screen.search.activity.util.ScreenNameProvider
import com.stepstone.base.screen.search.component.TabSelectionHandler
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.injection.Injector
import com.stepstone.base.util.message.ErrorMessage

class SCBottomNavigationActivity : SCActivity(), ScreenNameProvider, TabSelectionHandler {

    /**
     * 0 means no error; any other value is shown once on first creation.
     */
    private val errorMessage by lazyIntExtra("errorMessage")

    /**
     * Created on first access, whichever of observeViewModel or onResume comes first, through the
     * injected factory.
     */
    private val viewModel: BottomNavigationActivityViewModel by lazy {
        ViewModelProvider(this, Injector.get(SCViewModelFactory::class.java))
                .get(BottomNavigationActivityViewModel::class.java)
    }

    private lateinit var bottomNavView: BottomNavigationView

    /**
     * Null when the extra is absent or not a String; forwarded to the tab destinations in
     * setupNavHost.
     */
    val appEntranceSource: String? by lazy {
        intent?.extras?.get("appEntranceSource") as? String
    }

    /**
     * Maps to the menu item's order, not its id, because selectTab takes a position; unknown
     * actions, and those whose tab is disabled, fall back to the search tab.
     */
    private fun getMenuIdForAction(action: String): Int = when (action) {
        "com.stepstone.base.DISCOVER" -> getMenuItemOrder(IdResources.navigation_discover)
        "com.stepstone.base.MY_JOBS" -> getMenuItemOrder(IdResources.navigation_myjobs)
        "com.stepstone.base.ALERTS" -> getMenuItemOrder(IdResources.navigation_alerts)
        else -> getMenuItemOrder(IdResources.navigation_search)
    }

    private fun observeViewModel() {
        // ShowBadge and HideBadge each name the tab whose badge to change.
        viewModel.badgeEvents().observe(this, Observer { bottomNavigationEvent ->
            when (bottomNavigationEvent) {
                is BottomNavigationActivityViewModel.BadgeEvent.ShowBadge -> {
                    showBadge(bottomNavigationEvent.tab)
                }
                is BottomNavigationActivityViewModel.BadgeEvent.HideBadge -> {
                    hideBadge(bottomNavigationEvent.tab)
                }
            }
        })
    }

    /**
     * Menu items are added first, because restoreSelectedTab looks them up by order.
     */
    private fun initNavigation(savedInstanceState: Bundle?) {
        addTabItems()
        setupNavHost()
        restoreSelectedTab(savedInstanceState)
    }

    private fun addTabItems() {
        // List position becomes the item's order, and disabled tabs are skipped: with DISCOVER
        // disabled, MY_JOBS gets order 1.
        listOf(BottomNavigationTab.SEARCH,
                BottomNavigationTab.DISCOVER,
                BottomNavigationTab.MY_JOBS,
                BottomNavigationTab.ALERTS,
                BottomNavigationTab.MORE,
                BottomNavigationTab.PROFILE)
                .filter { tab ->
                    tab.isEnabled
                }.forEachIndexed { index, tab ->
                    addMenuItem(index, tab)
                }
        bottomNavView.invalidate()
    }

    private fun showErrorIfNeeded(savedInstanceState: Bundle?) {
        // The null check limits this to first creation, so the message is not repeated after
        // recreation from saved state.
        if (errorMessage != 0 && savedInstanceState == null) {
            showMessage(message = ErrorMessage(errorMessage, 0))
        }
    }

    private fun setupNavHost() {

        val supportedTabs = listOf(NavigationResources.bottom_navigation_search,
                NavigationResources.bottom_navigation_discover,
                NavigationResources.bottom_navigation_myjobs,
                NavigationResources.bottom_navigation_alerts,
                NavigationResources.bottom_navigation_profile,
                NavigationResources.bottom_navigation_more)

        // The intent and a bundle carrying appEntranceSource are handed to the tab setup.
        bottomNavView.setupNavigationTabs(
                supportedTabs,
                supportFragmentManager,
                IdResources.nav_host_fragment,
                intent,
                Bundle().apply {
                    putString("appEntranceSource", appEntranceSource)
                })
    }

    /**
     * Turns a position into a selection by setting the selected id to the id of the item at that
     * index.
     */
    private fun selectTab(index: Int) {
        val numItems = bottomNavView.menu.size()
        if (index <= numItems) {
            val item = bottomNavView.menu.getItem(index)
            bottomNavView.selectedItemId = item.itemId
        }
    }

    /**
     * An id missing from the menu (a disabled tab) resolves to the search tab's order.
     */
    private fun getMenuItemOrder(menuId: Int): Int = bottomNavView.menu.findItem(menuId)?.order ?: getMenuItemOrder(IdResources.navigation_search)

    /**
     * tabIndex is a menu position, read through getItem.
     */
    override fun isTabSelected(tabIndex: Int): Boolean =
            bottomNavView.menu.getItem(tabIndex).isChecked

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.sc_activity_bottom_navigation)
        bottomNavView = findViewById(IdResources.bottomNavigationView)

        initNavigation(savedInstanceState)
        showErrorIfNeeded(savedInstanceState)
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so badges reflect changes made while another screen was in front.
        viewModel.refreshBadges()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the selected item's order, which getSavedSelectedTab reads back as a position.
        outState.putInt("selectedTab", getMenuItemOrder(bottomNavView.selectedItemId))
        super.onSaveInstanceState(outState)
    }

    private fun addMenuItem(index: Int, tab: BottomNavigationTab): MenuItem =
            bottomNavView.menu.add(Menu.NONE, tab.menuItemId, index, getString(tab.titleRes)).setIcon(tab.iconRes)

    private fun restoreSelectedTab(savedInstanceState: Bundle?) {
        val action = intent.action
        val tabToSelect = when {
            action != null -> {
                // The action is cleared on the intent, so it is applied only once and later reads
                // of intent.action see null.
                intent.action = null
                getMenuIdForAction(action)
            }
            savedInstanceState != null -> getSavedSelectedTab(savedInstanceState)
            else -> null
        }
        // Null means nothing is selected explicitly and the current selection stays.
        tabToSelect?.let(::selectTab)
    }

    private fun getSavedSelectedTab(savedInstanceState: Bundle) =
            savedInstanceState.getInt("selectedTab")

    private fun hideBadge(tab: BottomNavigationTab) {
        bottomNavView.getBadge(tab.menuItemId)?.let {
            it.isVisible = false
        }
    }

    private fun showBadge(tab: BottomNavigationTab) {
        // verticalOffset is in pixels; the badge is recolored and shown each time, whether new or
        // reused.
        bottomNavView.getOrCreateBadge(tab.menuItemId)?.let {
            it.apply {
                backgroundColor = this@SCBottomNavigationActivity.resources.getColor(ColorResources.sc_web_orange, theme)
                verticalOffset = 10
                isVisible = true
            }
        }
    }

    /**
     * Fixed screen name reported for this activity.
     */
    override fun getScreenName(): String = "home"
}
