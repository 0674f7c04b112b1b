/*
 * Hosts the app's tabbed main screen. It builds a bottom navigation menu from the visible tabs,
 * connects it to a nav host, and sends each launch or new intent either into app initialization or
 * straight to a tab. onCreate must run its steps in order: the entrance source read from the
 * launch intent feeds both the notification check and the nav host arguments, and the lateinit
 * views must be found before tabs, back handling and insets use them. A view model drives badges,
 * the login wall and the status bar style, and an insets listener hides the bar while the keyboard
 * is open.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.bindings.SearchScreen
import app.di3.ScopeManager
import app.init.InitOptions
import app.initialization.InitializationListener
import app.navhost.NavHostSetup
import app.navigation.MainNavIds
import app.navigation.MainNavLayouts
import app.resources.Dimens
import app.resources.ThemeAttrResources
import app.ui.getThemeColor
import app.util.lazyIntExtra
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import app.intents.LoginNavigator
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel.TabVisibilityEvent
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil
import com.stepstone.base.screen.search.activity.util.ScreenNameProvider
import com.stepstone.base.screen.search.activity.util.SearchActivityCallbacks
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import toothpick.ktp.delegate.EagerDelegateProvider

class BottomNavigationActivity : Hilt_BottomNavigationActivity(), SearchActivityCallbacks, SearchScreen, ScreenNameProvider {

    private val applicationInitializer: SCApplicationInitializerProxy by EagerDelegateProvider(
        SCApplicationInitializerProxy::class.java
    )
    private val loginNavigator: LoginNavigator by EagerDelegateProvider(
        LoginNavigator::class.java
    )
    private val appIndexing: SCAppIndexUtil by EagerDelegateProvider(SCAppIndexUtil::class.java)
    private val statusBar: StatusBarAssistant by EagerDelegateProvider(StatusBarAssistant::class.java)
    private val errorMessage by lazyIntExtra("errorMessage")
    /**
     * Created on first access through getViewModel(), using the factory taken from the base scope;
     * ViewModelProvider keeps the instance across configuration changes.
     */
    private val activityViewModel: BottomNavigationActivityViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java)).get(
            BottomNavigationActivityViewModel::class.java
        )
    }
    /**
     * Set once in onCreate from the launch intent only; onNewIntent never updates it.
     */
    private var entranceSource: String? = null

    private lateinit var bottomNavView: BottomNavigationView
    private lateinit var navHostFragment: FragmentContainerView
    private lateinit var bottomNavLayoutParams: CoordinatorLayout.LayoutParams

    /**
     * Enabled from construction, so it handles every back press: the first press from any other
     * tab jumps to the result list, and a press on the result list finishes the activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            bottomNavView.apply {
                if (selectedItemId != MainNavIds.navigation_result_list) {
                    selectedItemId = MainNavIds.navigation_result_list
                } else {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(MainNavLayouts.sc_activity_bottom_navigation)
        resolveEntranceSource()
        // The check reads entranceSource, so resolveEntranceSource must run first; it also returns
        // false on recreation, so the view model is told only once per launch.
        if (shouldShowNotificationInfo(savedInstanceState)) {
            getViewModel().onOpenedFromNotification()
        }
        bottomNavView = findViewById(MainNavIds.bottomNavigationView)
        navHostFragment = findViewById(MainNavIds.nav_host_fragment)
        // Kept so the insets listener can change the bar's height without looking the params up
        // again.
        bottomNavLayoutParams = bottomNavView.layoutParams as CoordinatorLayout.LayoutParams
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Tabs must exist before setupNavHost, which takes bottomNavView and the same filtered tab
        // list.
        setupTabs()
        setupNavHost()
        showErrorMessage(savedInstanceState)
        observeBadgeActions()
        setupWindowInsets()
        // Runs last, after tabs exist, because choosing a tab by index or action looks up the menu
        // items added by setupTabs.
        handleIntent(intent, savedInstanceState)
    }

    /**
     * Passes the window to the status bar helper before super creates the view; this hook may run
     * more than once, and attachWindow is reached on each call.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        getStatusBarAssistant().attachWindow(window)
        return super.onCreateView(name, context, attrs)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A null saved state means a new intent with no action selects nothing.
        handleIntent(intent, null)
    }

    override fun onResume() {
        super.onResume()
        getViewModel().onScreenResumed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the item's order, which addTabItem set to its position among visible tabs, so
        // selectTabByIndex can restore it with menu.getItem.
        outState.putInt("selectedTab", getMenuItemOrder(bottomNavView.selectedItemId))
        super.onSaveInstanceState(outState)
    }

    private fun hideBadge(tab: BottomNavigationTab) {
        bottomNavView.getBadge(tab.getSelectedIconResId())?.setVisible(false)
    }

    /**
     * TabCallbacks selects the tab once initialization reports success; deeplinkLaunch is true
     * only for view or 3D touch intents.
     */
    private fun initializeApp(deeplinkLaunch: Boolean) {
        val initOptions = InitOptions(deeplinkLaunch)
        getApplicationInitializerProxy().initialize(TabCallbacks(), initOptions)
    }

    private fun isSearchAction(intentAction: String) = intentAction == "com.google.android.gms.actions.SEARCH_ACTION"

    private fun isFromThreeDTouch(intent: Intent) = intent.getStringExtra("appEntranceSource") == "3dtouch_menu"

    private fun isViewIntent(intent: Intent) = intent.action == Intent.ACTION_VIEW && intent.data != null

    /**
     * Based on the referrer ActivityCompat reports for this launch, which may be null.
     */
    private fun isAppIndexingLaunch() = getAppIndexUtil().isFromGoogleSearch(ActivityCompat.getReferrer(this))

    private fun observeBadgeActions() {
        getViewModel().tabVisibilityEvents.observe(this,
            Observer { badgeAction ->
                when (badgeAction) {
                    is TabVisibilityEvent.TabShownEvent -> showBadge(badgeAction.tab)
                    is TabVisibilityEvent.TabHiddenEvent -> hideBadge(badgeAction.tab)
                    // An idle event opens the login flow at the hard login wall entry point
                    // instead of changing a badge.
                    TabVisibilityEvent.IdleEvent -> openLoginScreen()
                }
            }
        )
    }

    private fun handleIntent(intent: Intent?, savedInstanceState: Bundle?) {
        val action = intent?.action

        when {
            // Standard and Google search actions start initialization as a non-deeplink launch and
            // leave tab choice to TabCallbacks.
            action != null && (
                (action == Intent.ACTION_SEARCH) ||
                    isSearchAction(action)
                ) -> initializeApp(false)
            // A VIEW intent counts only when it carries data, so VIEW with null data falls through
            // to selectTabByAction and lands on the result list.
            action != null && intent != null && (isViewIntent(intent) || isFromThreeDTouch(intent)) -> initializeApp(true)
            // Any other action, known or not, is mapped to a tab; on recreation the launch action
            // still wins over the saved tab because these branches come first.
            action != null -> selectTabByAction(action)
            // Reached only when the intent has no action, which restores the tab saved in
            // onSaveInstanceState.
            savedInstanceState != null -> selectTabByIndex(readSelectedTab(savedInstanceState))
        }
    }

    private fun setupWindowInsets() {
        // The lambda captures the activity so the companion function can reach its private views.
        window.decorView.setOnApplyWindowInsetsListener { view, insets -> applyWindowInsets(this, view, insets) }
    }

    private fun openLoginScreen() = startActivity(
        getLoginScreenIntentFactory().createLoginIntentFromEntryPoint(
            SCLoginFlowEntryPoint.LoginWithSocialButtons.HardLoginWall
        )
    )

    private fun resolveEntranceSource() {
        val action = intent.action
        // Precedence is search action, then Google app indexing, then the intent's own
        // "appEntranceSource" extra, which may be null.
        entranceSource = when {
            action != null && isSearchAction(action) -> "google_now_search"
            isAppIndexingLaunch() -> "google_app_indexing"
            else -> intent.getStringExtra("appEntranceSource")
        }
    }

    private fun selectTabByIndex(tabOrder: Int?) {
        tabOrder?.let {
            // Maps a position back to an item id; for example, with DISCOVER hidden, MY_JOBS sits
            // at order 1, so getItem(1) selects it.
            if (it <= bottomNavView.menu.size()) bottomNavView.selectedItemId = bottomNavView.menu.getItem(it).itemId
        }
    }

    /**
     * A null action yields a null index, and selectTabByIndex then does nothing.
     */
    private fun selectTabByAction(action: String?) = selectTabByIndex(action?.let { getTabOrderForAction(it) })

    private fun setNavHostBottomMargin(margin: Int) {
        val params = navHostFragment.layoutParams as CoordinatorLayout.LayoutParams
        params.bottomMargin = margin
        navHostFragment.layoutParams = params
    }

    private fun setupTabs() {
        listOf(
            BottomNavigationTab.RESULT_LIST,
            BottomNavigationTab.DISCOVER,
            BottomNavigationTab.MY_JOBS,
            BottomNavigationTab.ALERTS,
            BottomNavigationTab.MORE,
            BottomNavigationTab.PROFILE
        ).filter { it.isVisible() }
            .forEachIndexed { index, tabItem -> addTabItem(index, tabItem) }
        bottomNavView.invalidate()
    }

    private fun setupNavHost() {
        // Filtered exactly as in setupTabs, so the nth graph id matches the menu item at order n.
        val navGraphIds = listOf(
            BottomNavigationTab.RESULT_LIST,
            BottomNavigationTab.DISCOVER,
            BottomNavigationTab.MY_JOBS,
            BottomNavigationTab.ALERTS,
            BottomNavigationTab.MORE,
            BottomNavigationTab.PROFILE
        ).filter { it.isVisible() }
            .map { it.getLabelResId() }
        // The trailing lambda forwards to onTabSelected; each nav controller the result emits
        // restyles the status bar by whether result_list is its current destination.
        NavHostSetup.setupWithNavController(
            bottomNavView = bottomNavView,
            navGraphIds = navGraphIds,
            supportFragmentManager = supportFragmentManager,
            navHostId = MainNavIds.nav_host_fragment,
            intent = intent,
            args = bundleOf("appEntranceSource" to entranceSource),
        ) { getViewModel().onTabSelected() }
            .observe(
                this,
                Observer { navController ->
                    updateStatusBarStyle(navController.currentDestination?.id == MainNavIds.result_list)
                }
            )
    }

    /**
     * True only on a fresh start whose entrance source is one of the three notification sources; a
     * recreated activity never reports again.
     */
    private fun shouldShowNotificationInfo(savedInstanceState: Bundle?) = savedInstanceState == null && (
        entranceSource == "saved_offer_recently_notifications" ||
            entranceSource == "mobile_notifications_inactive-1week" ||
            entranceSource == "mobile_notifications_cv-upload"
        )

    private fun showBadge(tab: BottomNavigationTab) {
        // Badges are looked up by the tab's selected icon resource id, which addTabItem also uses
        // as the menu item id.
        bottomNavView.getOrCreateBadge(tab.getSelectedIconResId()).run {
            backgroundColor = getThemeColor(this@BottomNavigationActivity, ThemeAttrResources.brandNotificationBadgeColor)
            // BadgeDrawable offsets are in pixels, so this shift does not scale with screen
            // density.
            verticalOffset = 10
            setVisible(true)
        }
    }

    private fun showErrorMessage(savedState: Bundle?) {
        // A value of 0 means no message; a non-null savedState skips it so a recreated activity
        // does not show it twice.
        if (errorMessage != 0 && savedState == null) {
            show(SCMessage(errorMessage, 0))
        }
    }

    /**
     * The position passed in becomes the item's order, and the selected icon resource doubles as
     * the item id.
     */
    private fun addTabItem(position: Int, tabItem: BottomNavigationTab): MenuItem = bottomNavView.menu.add(
        Menu.NONE,
        tabItem.getSelectedIconResId(),
        position,
        getString(tabItem.getTitleResId())
    ).setIcon(tabItem.getIconResId())

    /**
     * Any action not listed here, including unknown ones, falls back to the result list tab, as
     * does one whose tab is disabled and so has no menu item.
     */
    private fun getTabOrderForAction(action: String): Int = when (action) {
        "com.stepstone.base.PROFILE" -> getMenuItemOrder(MainNavIds.navigation_profile)
        "com.stepstone.base.DISCOVER" -> getMenuItemOrder(MainNavIds.navigation_discover)
        "com.stepstone.base.ALERTS" -> getMenuItemOrder(MainNavIds.navigation_alerts)
        "com.stepstone.base.MY_JOBS" -> getMenuItemOrder(MainNavIds.navigation_myjobs)
        else -> getResultListTabOrder()
    }

    /**
     * findItem returns null for a tab with no menu item, which falls back to the result list's
     * order.
     */
    private fun getMenuItemOrder(navMenuId: Int): Int = bottomNavView.menu.findItem(navMenuId)?.order ?: getResultListTabOrder()

    private fun getResultListTabOrder() = getMenuItemOrder(MainNavIds.navigation_result_list)

    private fun readSelectedTab(savedInstanceState: Bundle) = savedInstanceState.getInt("selectedTab")

    private fun getAppIndexUtil() = appIndexing

    private fun getApplicationInitializerProxy() = applicationInitializer

    private fun getStatusBarAssistant() = statusBar

    private fun getViewModel() = activityViewModel

    private fun getLoginScreenIntentFactory() = loginNavigator

    /**
     * On the result list, the style changes only when the view model enables it, choosing
     * edge-to-edge on the container or the primary bar; any other destination restores the default
     * bar.
     */
    private fun updateStatusBarStyle(resultListActive: Boolean) {
        when {
            resultListActive && getViewModel().isResultListStatusBarEnabled() -> {
                if (getViewModel().isEdgeToEdgeEnabled()) {
                    getStatusBarAssistant().setEdgeToEdge(
                        findViewById<View>(MainNavIds.sc_activity_bottom_navigation_container)
                    )
                } else {
                    getStatusBarAssistant().setPrimaryStatusBar()
                }
            }
            !resultListActive -> {
                getStatusBarAssistant().restoreStatusBar()
            }
        }
    }

    companion object {
        // Hides the bottom navigation while the keyboard is shown and moves the nav host margin accordingly
        private fun applyWindowInsets(
            activity: BottomNavigationActivity,
            view: View,
            windowInsets: WindowInsets,
        ): WindowInsets {
            // The conversion needs the view so IME visibility can be read from the insets.
            val windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view)
            val imeVisible = windowInsetsCompat.isVisible(WindowInsetsCompat.Type.ime())
            // Hidden with GONE so the bar takes no layout space while the keyboard is up.
            activity.bottomNavView.visibility = if (imeVisible) View.GONE else View.VISIBLE

            if (!imeVisible) {
                // The bar's height and the nav host's bottom margin both use
                // sc_bottom_navigation_height; for example, a value resolving to 168 px gives a
                // margin of 168.
                activity.bottomNavLayoutParams.height = activity.resources.getDimensionPixelSize(Dimens.sc_bottom_navigation_height)
                activity.setNavHostBottomMargin(activity.resources.getDimensionPixelSize(Dimens.sc_bottom_navigation_height))
            } else {
                // The keyboard branch collapses the bar to 0 and sets the margin to the negative
                // height, for example -168, pulling the nav host down into the freed space.
                activity.bottomNavLayoutParams.height = 0
                activity.setNavHostBottomMargin(-activity.resources.getDimensionPixelSize(Dimens.sc_bottom_navigation_height))
            }

            // Hands the insets to the view's default handling instead of consuming them here.
            return view.onApplyWindowInsets(windowInsets)
        }
    }

    /**
     * Inner, so onInitialized reads the activity's current intent property rather than the intent
     * passed to handleIntent.
     */
    inner class TabCallbacks : InitializationListener {

        override fun onInitialized() {
            // Uses the same action mapping as handleIntent, so search and deeplink launches fall
            // back to the result list unless their action names a tab.
            selectTabByAction(intent.action)
        }

        override fun onInitializationFailed() {}
    }

    /**
     * Fixed name "home" reported for this screen whichever tab is shown.
     */
    override fun getScreenName(): String = "home"
}
