/*
 * Runs the home screen, where a bottom navigation bar selects which tab fragment a
 * CannyViewAnimator shows. onCreate sets the layout, resolves the entrance source and starts the
 * state machine, and onStateReady then sets up the fragments, transitions, navigation items, event
 * bus and login listener. selectedTabIndex is the shared state: it is restored from the bundle or
 * launch action, saved on rotation, and decides which child is shown and which tab fragment may
 * reach RESUMED while the others stay capped at STARTED. Tab badges follow feature flags, login
 * changes and alert-count events.
 */
package com.stepstone.base.screen.search.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import butterknife.BindFloat;
import butterknife.BindInt;
import butterknife.BindView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.google.android.material.tabs.TabLayout;
import com.livetyping.library.CannyViewAnimator;
import com.stepstone.base.IdResources;
import com.stepstone.base.LayoutIds;
import com.stepstone.base.common.activity.SCStateableActivity;
import com.stepstone.base.common.component.bottomnavigation.SCBottomNavigation;
import com.stepstone.base.common.component.bottomnavigation.SCBottomNavigationTab;
import com.stepstone.base.common.event.AlertsCountEvent;
import app.util3.CollectionUtils;
import app.util3.Predicate;
import com.stepstone.base.core.common.extension.ActivityExtensionsKt;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil;
import app.experiments.FeatureFlag;
import feature.FeatureResolver;
import app.contract.LoginEvents.LoginEventResult;
import com.stepstone.base.data.repository.ProfileBadgeRepository;
import app.data.repository.ApplyCompleteTracker;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.screen.search.activity.state.SCCheckIfUserHavePendingJobsState;
import com.stepstone.base.screen.search.activity.state.SearchActivityState;
import com.stepstone.base.screen.search.activity.state.SearchInitialState;
import com.stepstone.base.screen.search.activity.util.ScreenNameProvider;
import com.stepstone.base.screen.search.component.TabSelectionHandler;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.animation.transition.ReverseSlideTransition;
import com.stepstone.base.util.animation.transition.SlideTransition;
import com.stepstone.base.util.badge.SCBadgeCounterProvider;
import com.stepstone.base.util.message.SCMessage;
import com.stepstone.base.util.rx.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint({"SetJavaScriptEnabled"})
public class SCJobSearchActivity extends SCStateableActivity<SearchActivityState> implements SearchActivityState.Hub, TabSelectionHandler, AHBottomNavigation.OnTabSelectedListener, ScreenNameProvider {
    // Bundle key under which onSaveInstanceState stores selectedTabIndex and
    // restoreSelectedTabState reads it back.
    private static final String TAG_SELECTED_TAB = "selectedTab";
    @Inject
    SCAppIndexUtil appIndexUtil;
    @Inject
    SCBadgeCounterProvider badgeCounterProvider;
    @BindView(com.stepstone.base.R.id.sc_activity_search_bottom_navigation)
    SCBottomNavigation bottomNavigation;
    @Inject
    FeatureResolver featureResolver;
    @Inject
    SCListenForLoginEventUseCase listenForLoginEventUseCase;
    @Inject
    ProfileBadgeRepository profileTabBadgeRepository;
    @Inject
    ApplyCompleteTracker recommendationsLocalRepository;
    @Inject
    SCSoftKeyboardUtil softKeyboardUtil;
    // Both resource values are filled by the view binding and feed every tab-switch transition:
    // the duration of each transition set and the factor given to the slide transitions.
    @BindInt(com.stepstone.base.R.integer.sc_bottom_navigation_tab_switch_animation_duration)
    protected int tabSwitchAnimationDuration;
    @BindFloat(com.stepstone.base.R.dimen.sc_bottom_navigation_view_translation_y_slide_factor)
    float tabSwitchViewTranslationYFactor;
    @BindView(com.stepstone.base.R.id.sc_activity_home_view_animator)
    CannyViewAnimator viewAnimator;
    @Inject
    SCViewUtil viewUtil;
    // Set once in resolveEntranceSource and passed to every tab fragment created in
    // addTabFragmentIfMissing; it is null when the launch intent has no appEntranceSource extra.
    private String entranceSource;

    // Set in onStateReady; from then on each onResume switches to
    // SCCheckIfUserHavePendingJobsState.
    private boolean pendingJobsCheckRequired;
    // Read lazily from the launch intent's errorMessage extra; 0 means there is no message to
    // show.
    private Lazy<Integer> errorMessageValue = ActivityExtensionsKt.intentExtra(this, "errorMessage");


    // Position of the shown tab in SCBottomNavigationTab position terms; it stays 0 until restored
    // or selected.
    private int selectedTabIndex;
    // Applies lifecycles for whatever selectedTabIndex holds when it runs, not when it was posted.
    private Runnable selectTabRunnable = new Runnable() {
        @Override
        public void run() {
            updateTabLifecycles(selectedTabIndex);
        }
    };

    private Handler handler = new Handler();

    // Matches TabLayout children; collectTabViews uses it to decide how widely to gather slide
    // targets.
    private Predicate<View> tabViewFilter = view -> view instanceof TabLayout;

    // Adds any missing tab fragment first, then installs the transition the animator plays on each
    // child switch.
    private void setupCannyTransitions() {
        for (SCBottomNavigationTab navTab : SCBottomNavigationTab.values()) {
            if (navTab.getItemConfig().isEnabled()) {
                addTabFragmentIfMissing(navTab);
            }
        }

        // Built for each switch from the outgoing and incoming views; if either view lacks a
        // toolbar, its builder returns null and the lambda returns null, so the animator gets no
        // transition.
        com.livetyping.library.interfaces.CannyTransition cannyTransition = (outView, inView) -> {
            Transition enterTransition = createEnterTransition(inView);
            Transition exitTransition = createExitTransition(outView);

            if (enterTransition != null && exitTransition != null) {
                TransitionSet transitionSet = new TransitionSet();
                transitionSet.setOrdering(1);
                transitionSet.addTransition(enterTransition);
                transitionSet.addTransition(exitTransition);
                transitionSet.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
                return transitionSet;
            }

            return null;
        };

        viewAnimator.setCannyTransition(cannyTransition);
    }

    // Dropping a pending run before posting merges calls from onStateReady and onResume into a
    // single lifecycle update that runs later on the handler's looper.
    private void scheduleTabUpdate() {
        handler.removeCallbacks(selectTabRunnable);
        handler.post(selectTabRunnable);
    }

    // Does nothing while SHOW_DISCOVER_TAB is off; otherwise sets the badge and records the same
    // boolean in recommendationsLocalRepository, so the two stay in step.
    private void updateDiscoverTab() {
        if (!featureResolver.isEnabled(FeatureFlag.SHOW_DISCOVER_TAB)) return;

        boolean shouldShowBadge = featureResolver.shouldShowDiscoverBadge();
        updateTabBadge(shouldShowBadge, SCBottomNavigationTab.DISCOVER);
        recommendationsLocalRepository.setDiscoverBadgeShown(shouldShowBadge);
    }

    // Returns the views that slide with the toolbar: if any direct child is a TabLayout, the list
    // from getAllChildViews is used, otherwise only the direct children.
    private List<View> collectTabViews(View view) {
        List<View> childViews = viewUtil.getChildViews(view);

        if (CollectionUtils.find(childViews, tabViewFilter) != null) {
            return viewUtil.getAllChildViews(view);
        } else {
            return childViews;
        }
    }

    // Skipped while SHOW_PROFILE_SECTION is off, so the profile badge then keeps whatever was last
    // set.
    private void updateProfileTab() {
        if (!featureResolver.isEnabled(FeatureFlag.SHOW_PROFILE_SECTION)) return;

        updateTabBadge(profileTabBadgeRepository.shouldShowBadge(), SCBottomNavigationTab.PROFILE);
    }

    // Called in onStateReady after setupBottomNavigationTabs, so the items already exist when one
    // is made current.
    private void restoreSelectedTab() {
        bottomNavigation.setCurrentItem(selectedTabIndex);
    }

    // Disabled tabs are skipped. Example: with selectedIndex 2, the enabled tab at position 2 is
    // capped at RESUMED and every other enabled tab at STARTED, so only one tab fragment is
    // resumed.
    private void updateTabLifecycles(int selectedIndex) {
        for (SCBottomNavigationTab tab : SCBottomNavigationTab.values()) {
            if (!tab.getItemConfig().isEnabled()) continue;

            Lifecycle.State state = (tab.getPosition() == selectedIndex)
                                            ? Lifecycle.State.RESUMED
                                            : Lifecycle.State.STARTED;
            setTabLifecycleState(tab.getPosition(), state);
        }
    }

    // Only enabled tabs get an item, in SCBottomNavigationTab order; the activity itself handles
    // selection.
    public void setupBottomNavigationTabs() {
        List<AHBottomNavigationItem> items = new ArrayList<>();
        for (SCBottomNavigationTab tab : SCBottomNavigationTab.values()) {
            if (tab.getItemConfig().isEnabled()) {
                items.add(tab.createItem(this));
            }
        }
        bottomNavigation.setupItems(items);
        bottomNavigation.setOnTabSelectedListener(this);
    }

    // The order decides the source: the search action wins, then an app-indexing referrer, and
    // only otherwise the appEntranceSource extra, which may be null.
    public void resolveEntranceSource() {
        String action = launchIntent.getAction();
        if (action != null && action.equals("com.google.android.gms.actions.SEARCH_ACTION")) {
            entranceSource = "google_now_search";
        } else if (appIndexUtil.isAppIndexingReferrer(androidx.core.app.ActivityCompat.getReferrer(this))) {
            entranceSource = "google_app_indexing";
        } else {
            entranceSource = launchIntent.getStringExtra("appEntranceSource");
        }
    }

    // Answers from selectedTabIndex, so it reflects the last restored or selected position.
    @Override
    public boolean isTabSelected(int tabIndex) {
        return selectedTabIndex == tabIndex;
    }

    // Delivered on the main thread once onStateReady registers the activity. The count only
    // toggles the badge: a count of 5 gives counter 1, and 0 clears it.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAlertNewOffersCountEvent(AlertsCountEvent alertsCountEvent) {
        updateTabBadge(alertsCountEvent.getCount() > 0, SCBottomNavigationTab.ALERTS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.sc_activity_search);
        // Runs before setState so entranceSource is set before any tab fragment is created.
        resolveEntranceSource();
        setState(new SearchInitialState(savedInstanceState));
        // Receiving the bundle lets the error show only on first creation.
        showErrorMessageIfNeeded(savedInstanceState);
        restoreSelectedTabState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy and disposes the login subscription so that neither
        // keeps delivering to the destroyed activity.
        eventBusProvider.getEventBus().unregister(this);
        listenForLoginEventUseCase.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the tab lifecycle caps after resume through the posted runnable.
        scheduleTabUpdate();
        softKeyboardUtil.restoreInputMode(this);

        if (pendingJobsCheckRequired) {
            setState(new SCCheckIfUserHavePendingJobsState());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored before super so the key is in the bundle that restoreSelectedTabState reads on
        // recreation.
        outState.putInt(TAG_SELECTED_TAB, selectedTabIndex);
        super.onSaveInstanceState(outState);
    }

    // A saved bundle wins; otherwise the launch action picks DISCOVER, ALERTS or MY_JOBS. Any
    // other or missing action leaves selectedTabIndex unchanged.
    private void restoreSelectedTabState(Bundle savedInstanceState) {
        String intentAction = getIntent().getAction();

        if (savedInstanceState != null) {
            selectedTabIndex = savedInstanceState.getInt(TAG_SELECTED_TAB);
        } else if (intentAction != null) {
            // Each case confirms the full string with equals, so only the three exact actions
            // select a tab.
            switch (intentAction.hashCode()) {
                case -448752412:
                    if (intentAction.equals("com.stepstone.base.DISCOVER")) {
                        selectedTabIndex = SCBottomNavigationTab.DISCOVER.getPosition();
                        return;
                    }
                    break;
                case -191248814:
                    if (intentAction.equals("com.stepstone.base.ALERTS")) {
                        selectedTabIndex = SCBottomNavigationTab.ALERTS.getPosition();
                        return;
                    }
                    break;
                case 822310574:
                    if (intentAction.equals("com.stepstone.base.MY_JOBS")) {
                        selectedTabIndex = SCBottomNavigationTab.MY_JOBS.getPosition();
                        return;
                    }
                    break;
            }
            SCBottomNavigationTab.SEARCH.getPosition();
        }
    }

    // Resets leftover translation, fades the incoming view and slides its toolbar views. Returns
    // null when the view has no toolbar, after its translation has already been reset.
    private Transition createEnterTransition(View view) {
        Transition fadeTransition = new Fade(2);
        Transition slideTransition = new SlideTransition(tabSwitchViewTranslationYFactor);

        view.setTranslationY(0.0f);
        Transition viewTransition = fadeTransition.addTarget(view);
        View transitionRoot = view.findViewById(IdResources.toolbar);
        if (transitionRoot == null) {
            return null;
        }

        addTransitionTargets(slideTransition, collectTabViews(transitionRoot));

        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(viewTransition)
                .addTransition(slideTransition)
                .setDuration(tabSwitchAnimationDuration);
        return transitionSet;
    }

    // Setup order matters: the tab index is restored before the navigation items are built and
    // made current, and the fragments exist before the posted update applies lifecycles.
    public void onStateReady(Bundle savedInstanceState) {
        restoreSelectedTabState(savedInstanceState);
        setupCannyTransitions();
        setupBottomNavigationTabs();
        restoreSelectedTab();
        bottomNavigation.setBehaviorTranslationEnabled(false);
        // Registering after the tabs exist lets an AlertsCountEvent update a badge that is already
        // set up.
        eventBusProvider.getEventBus().register(this);
        // Each login change refreshes badges through LoginStateSubscriber; the subscription is
        // disposed in onDestroy.
        listenForLoginEventUseCase.execute(new LoginStateSubscriber(), null);

        scheduleTabUpdate();

        pendingJobsCheckRequired = true;

        updateDiscoverTab();
        updateProfileTab();
    }

    // Same as createEnterTransition but for the outgoing view, using the reverse slide.
    private Transition createExitTransition(View view) {
        Transition fadeTransition = new Fade(1);
        Transition slideTransition = new ReverseSlideTransition(tabSwitchViewTranslationYFactor);

        view.setTranslationY(0.0f);
        Transition viewTransition = fadeTransition.addTarget(view);
        View transitionRoot = view.findViewById(IdResources.toolbar);
        if (transitionRoot == null) {
            return null;
        }

        addTransitionTargets(slideTransition, collectTabViews(transitionRoot));

        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(viewTransition)
                .addTransition(slideTransition)
                .setDuration(tabSwitchAnimationDuration);
        return transitionSet;
    }

    // Shown only on first creation, so a rotation does not repeat the message.
    private void showErrorMessageIfNeeded(Bundle savedInstanceState) {
        if (errorMessageValue.getValue() != 0 && savedInstanceState == null) {
            showMessage(new SCMessage(errorMessageValue.getValue(), 0));
        }
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        // Reselecting the current tab returns true without changing anything.
        if (wasSelected) {
            return true;
        }

        viewAnimator.setDisplayedChildIndex(position);
        // The badge is cleared before updateDiscoverTab and updateProfileTab run, so the Discover
        // and Profile badges are recomputed and may be set again.
        bottomNavigation.clearBadge(position);
        selectedTabIndex = position;

        getActivity();
        softKeyboardUtil.hideKeyboard(this);
        updateTabLifecycles(position);
        updateDiscoverTab();
        updateProfileTab();

        return true;
    }

    // Skips a tab whose container holds no fragment. commit is asynchronous, so the cap takes
    // effect when the transaction executes.
    private void setTabLifecycleState(int position, Lifecycle.State state) {
        SCBottomNavigationTab tab = SCBottomNavigationTab.fromPosition(position);
        Fragment fragment = fragmentUtil.findFragmentById(tab.getContainerResId());
        if (fragment == null) return;

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setMaxLifecycle(fragment, state);
        fragmentTransaction.commit();
    }

    // Looks up by container id so a fragment restored after recreation is reused rather than added
    // a second time.
    private void addTabFragmentIfMissing(SCBottomNavigationTab tab) {
        int containerId = tab.getContainerResId();
        if (fragmentUtil.findFragmentById(containerId) == null) {
            addFragment(tab.createFragment(entranceSource), containerId, false, Lifecycle.State.STARTED);
        }
    }

    private void addTransitionTargets(Transition slideTransition, List<View> views) {
        for (View view : views) {
            view.setTranslationY(0f);
            slideTransition.addTarget(view);
        }
    }

    // Maps the boolean to counter 1 or 0, so the badge never shows a real count.
    public void updateTabBadge(boolean shouldShowBadge, SCBottomNavigationTab tab) {
        long counterValue = shouldShowBadge ? 1 : 0;
        bottomNavigation.setBadge(badgeCounterProvider.createBadge(counterValue), tab.getPosition());
    }

    @Override
    public String getScreenName() {
        return "home";
    }

    // Logging out clears the MY_JOBS badge; every login event, in or out, refreshes the Discover
    // and Profile badges.
    private class LoginStateSubscriber extends RxSubscriber<LoginEventResult> {
        @Override
        public void onNext(LoginEventResult loginState) {
            if (!loginState.isLoggedIn()) {
                updateTabBadge(false, SCBottomNavigationTab.MY_JOBS);
            }

            updateDiscoverTab();
            updateProfileTab();
        }
    }
}
