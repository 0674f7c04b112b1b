/*
 * Shows search filters in an end-side drawer. On create it reads the incoming selection, count
 * criteria and expanded section from the intent, builds a presenter and connects to the filters
 * service; the connection callback lets the presenter restore filters. The presenter then calls
 * back through the JobListView methods to show loading, errors, the filter list, the results count
 * and the apply button state. Selection changes go from the adapter to the presenter, which
 * republishes the count criteria. Closing the drawer finishes the activity, and applying sets
 * result 1012 before that close.
 */
package com.stepstone.base.screen.filters;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.stepstone.base.api.SearchQuery;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.screen.filters.adapter.SCMainFiltersAdapter;
import com.stepstone.base.screen.filters.presenter.SCMainFiltersPresenter;
import com.stepstone.base.service.SCFiltersService;
import com.stepstone.base.service.filters.factory.SCFiltersServiceConnectorFactory;
import com.stepstone.base.util.LocaleDecimalFormatterKt;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.pageview.SCFiltersMenuPageView;
import com.stepstone.base.util.message.SCMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import app.recycler.animation.FadeSlideItemAnimator;
import connector.ServiceConnector;
import binder.BinderCallback;
import listing.view2.JobListView;
import app.resources.AnimationResources;
import resources.Colors;
import resources.Ids;
import resources.Layouts;
import app.resources.AlertAndFilterLayoutIds;
import resources.Plurals;
import resources.Strings;
import transition.TranslationTransition;

public class SCMainFiltersActivity extends SCActivity implements JobListView, SCMainFiltersAdapter.SelectionListener, BinderCallback<SCFiltersService.FiltersBinder> {

    /**
     * Used only as the 300 ms delay before the drawer opens on a first launch.
     */
    private static final long CLOSE_DRAWER_DELAY = 300L;
    @Inject
    SCFiltersServiceConnectorFactory filtersServiceConnectorFactory;
    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;
    @Inject
    SCFiltersMenuPageView filtersMenuPageView;
    @BindView(com.stepstone.base.R.id.sc_activity_main_filters_drawer_layout)
    protected DrawerLayout drawerLayout;
    @BindView(com.stepstone.base.R.id.sc_filters_progress_bar)
    protected MaterialProgressBar progressBar;
    @BindView(com.stepstone.base.R.id.sc_activity_main_filters_recycler_view)
    protected SCRecyclerView recyclerView;
    @BindView(com.stepstone.base.R.id.sc_activity_main_filters_sub_header)
    protected TextView subHeader;
    @BindView(com.stepstone.base.R.id.sc_activity_main_filters_apply_button_container)
    protected ViewGroup applyButtonContainer;
    @BindView(com.stepstone.base.R.id.sc_activity_main_filters_apply_button_results_count)
    protected TextSwitcher applyButtonResultsCount;
    @BindInt(android.R.integer.config_shortAnimTime)
    protected int defaultShortAnimationDuration;
    private Snackbar errorSnackbar;
    private SCMainFiltersPresenter presenter;
    private SCMainFiltersAdapter adapter;
    private RecyclerViewExpandableItemManager expandableItemManager;
    private ServiceConnector filtersServiceConnector;
    /**
     * -1 means no stored scroll position; it is set from saved state or by expandSection and
     * applied when the list is rebuilt.
     */
    private int scrollPosition = -1;
    /**
     * Mirrors whether the apply button is enabled; onPrepareOptionsMenu copies it to the clear
     * menu item.
     */
    private boolean applyEnabled;
    private String excludedLocation;
    private String expandedFilterSection;
    private HashMap<FilterSection, ArrayList<FilterItem>> selectedFilters;
    private SearchCriteriaModel countCriteria;
    /**
     * The Bundle given to onCreate, kept so setupRecyclerView can restore expanded groups and the
     * presenter can restore filters once the service connects; null on a first launch.
     */
    private Bundle savedState;

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        // Any earlier error snackbar is removed so it is not shown next to the spinner.
        dismissErrorSnackbar();
    }

    /**
     * Starts a delayed transition on the apply button container and returns the set so callers can
     * attach listeners. Animating in runs the bounds change and then the count fade-in, each for
     * the short animation time, so the whole takes twice that; animating out runs everything
     * together.
     */
    private Transition animateApplyButton(boolean isAnimateIn) {

        TransitionSet transitionSet = new TransitionSet();

        if (isAnimateIn) {

            Transition changeBounds = new ChangeBounds();
            Transition fadeText = new Fade(Fade.IN).addTarget(applyButtonResultsCount);

            changeBounds.setDuration(defaultShortAnimationDuration);
            fadeText.setDuration(defaultShortAnimationDuration);

            transitionSet
                    .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                    .addTransition(changeBounds)
                    .addTransition(fadeText);
        } else {

            // To make the text disappear without animating its bounds, the text switcher gets its own set
            // (custom transition and fade out) and is excluded from the bounds change.
            Transition fadeOutText = new Fade(Fade.OUT).setInterpolator(new AccelerateInterpolator());
            Transition multipleTransition = new TransitionSet().setOrdering(TransitionSet.ORDERING_TOGETHER)
                    .addTransition(new TranslationTransition(0.5f))
                    .addTransition(fadeOutText)
                    .addTarget(applyButtonResultsCount);
            multipleTransition.setDuration(defaultShortAnimationDuration);

            Transition changeBounds = new ChangeBounds().excludeTarget(applyButtonResultsCount, true);
            changeBounds.setDuration(defaultShortAnimationDuration);

            transitionSet
                    .setOrdering(TransitionSet.ORDERING_TOGETHER)
                    .addTransition(multipleTransition)
                    .addTransition(changeBounds);
        }

        // Must run before the caller changes visibility, because the transition captures the
        // current state now and animates to the state after the next layout.
        TransitionManager.beginDelayedTransition(applyButtonContainer, transitionSet);

        return transitionSet;
    }

    /**
     * Returns whether a close was started; submitFilters uses this to decide whether to set a
     * result.
     */
    private boolean closeFiltersDrawer() {
        // isDrawerOpen is true only while the drawer is not locked open, so nothing happens during
        // the initial locked-open phase before onDrawerOpened unlocks it.
        if (isDrawerOpen()) {
            drawerLayout.closeDrawer(Gravity.END);
            return true;
        }
        return false;
    }

    @Override
    public void showError() {
        progressBar.setVisibility(View.GONE);
        // The indefinite snackbar is kept so showLoading and showFilters can dismiss it.
        errorSnackbar = getSnackbarHelper()
                .showSnackbar(new SCMessage(Strings.search_form_filters_error_message, Snackbar.LENGTH_INDEFINITE), null, Ids.sc_activity_main_filters_drawer, Colors.sc_snackbar_background_color);
    }

    private void dismissErrorSnackbar() {
        if (errorSnackbar != null) {
            errorSnackbar.dismiss();
            errorSnackbar = null;
        }
    }

    /**
     * Expands the named section's group, then records and scrolls to its position so it survives a
     * rebuild.
     */
    private void expandSection(String filterSection) {
        Integer filterPosition = adapter.getSectionPosition(filterSection);
        expandableItemManager.expandGroup(filterPosition);
        scrollPosition = filterPosition;
        recyclerView.scrollToPosition(filterPosition);
    }

    private CharSequence getResultsCountText() {
        // Reads the text of the switcher's currently shown child; updateResultsCount uses it to
        // tell whether a count is already displayed.
        return ((TextView) applyButtonResultsCount.getCurrentView()).getText();
    }

    private void setupDrawerKeyListener() {
        drawerLayout.setOnKeyListener(this::onDrawerKey);
    }

    private void setupViews(Bundle savedInstanceState) {
        // A null bundle means a fresh start rather than a recreation.
        boolean isFirstLaunch = savedInstanceState == null;
        setupDrawerListener();
        scheduleDrawerOpen(isFirstLaunch);
        setupDrawerKeyListener();
    }

    /**
     * On first launch the drawer opens after the delay with its slide-in animation; after
     * recreation it is shown at once without animation, so a rotation does not replay the
     * slide-in. Both actions are posted to the main looper, so they run after the current setup
     * finishes.
     */
    private void scheduleDrawerOpen(boolean isFirstLaunch) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (isFirstLaunch) {
            handler.postDelayed(this::openDrawer, CLOSE_DRAWER_DELAY);
        } else {
            handler.post(this::closeDrawerImmediately);
        }
    }

    private void setupDrawerListener() {
        // The toggle is used only for its drawer callbacks; both description resources are passed
        // as 0.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, 0, 0) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Unlocking after the first open lets the user close the drawer by swipe or back;
                // until then isDrawerOpen reports false.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Closing the drawer always ends the screen, so every close path (apply, back key,
                // swipe) finishes the activity.
                finish();
            }
        };
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
    }

    /**
     * Rebuilds the expandable list from scratch. It releases any earlier manager, restores
     * expanded groups from the saved bundle and wraps the adapter. It then attaches the manager
     * and reapplies the stored scroll position and the section requested by the intent.
     */
    private void setupRecyclerView(List<FilterSection> filters, HashMap<FilterSection, ArrayList<FilterItem>> selectedFilters) {

        // recycler view initialization
        releaseExpandableItemManager();

        Parcelable eimSavedState = (savedState != null) ? savedState.getParcelable("recyclerViewExpandedItemsState") : null;
        expandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);
        // Groups start collapsed unless the restored state says otherwise.
        expandableItemManager.setDefaultGroupsExpandedState(false);

        adapter = new SCMainFiltersAdapter(filters, selectedFilters, this);
        // Pushes the initial selection to the presenter, with isExpanded false, so the sub-header
        // and count reflect it before the user changes anything.
        onSelectionChanged(selectedFilters, false);
        RecyclerView.Adapter wrappedAdapter = expandableItemManager.createWrappedAdapter(adapter);
        SimpleItemAnimator animator = new FadeSlideItemAnimator();
        // Change animations are off, so item updates on selection do not cross-fade.
        animator.setSupportsChangeAnimations(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SCMainFiltersActivity.this);

        // setting the adapter to the recycler view
        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setItemAnimator(animator);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(layoutManager);

        // setting element manager to the recycler view
        expandableItemManager.attachRecyclerView(recyclerView);

        if (scrollPosition != -1) {
            layoutManager.scrollToPosition(scrollPosition);
        }

        // expandSection runs last, after the manager is attached, and overwrites scrollPosition
        // with that section's position.
        if (expandedFilterSection != null) {
            expandSection(expandedFilterSection);
        }
    }

    private boolean onDrawerKey(View view, int keyCode, KeyEvent keyEvent) {
        // The event is consumed only when DrawerLayout reports the drawer open; otherwise the key
        // falls through unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(Gravity.END)) {
            closeFiltersDrawer();
            return true;
        }
        return false;
    }

    private void openDrawer() {
        // Locking the end drawer open also opens it, and keeps it from being closed until
        // onDrawerOpened unlocks it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, Gravity.END);
    }


    /**
     * Unlocks and opens the end drawer without animation, leaving it in the same unlocked state
     * onDrawerOpened would produce.
     */
    private void closeDrawerImmediately() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
        drawerLayout.openDrawer(Gravity.END, false);
    }

    /**
     * Clearing is followed by republishing the count criteria, so the results count refreshes for
     * the empty selection.
     */
    private void onClearClick(View v) {
        presenter.clearSelectedFilters();
        presenter.publishFilterChange(countCriteria);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        excludedLocation = intent.getStringExtra("excludedLocation");
        expandedFilterSection = intent.getStringExtra("expandedFilterSection");
        // The extra may be absent, leaving selectedFilters null; it is passed on as is to
        // restoreSelectedFilters together with the saved state.
        selectedFilters = (HashMap<FilterSection, ArrayList<FilterItem>>) intent.getSerializableExtra("filtersSelected");
        // countCriteria stays null unless the extra exists and holds a non-null query, which is
        // then mapped with the injected mapper.
        if (intent.hasExtra("countCriteria")) {
            SearchQuery searchCriteriaData = (SearchQuery) intent.getSerializableExtra("countCriteria");
            if(searchCriteriaData != null){
                this.countCriteria = searchCriteriaMapper.mapToAlertModel(searchCriteriaData);
            }
        }
    }

    private void releaseExpandableItemManager() {
        if (expandableItemManager != null) {
            expandableItemManager.release();
            expandableItemManager = null;
        }
    }

    private boolean isDrawerOpen() {
        // True whenever the end drawer is not locked open, that is, from the moment onDrawerOpened
        // has unlocked it.
        return drawerLayout.getDrawerLockMode(Gravity.END) != DrawerLayout.LOCK_MODE_LOCKED_OPEN;
    }

    @Override
    public void updateResultsCount(int resultsCount) {
        // The animation starts before the count is made visible, so the bounds change and fade-in
        // capture that change.
        animateApplyButton(true);
        applyButtonResultsCount.setTranslationY(0.0f);
        applyButtonResultsCount.setVisibility(View.VISIBLE);
        // For example, a count of 1234 picks the plural form for 1234 and fills it with the
        // locale-formatted number.
        String resultsCountText = getResources().getQuantityString(Plurals.search_form_filters_results_count_label, resultsCount,
                LocaleDecimalFormatterKt.convertToLocaleDecimalFormat(Locale.getDefault(), resultsCount));

        // When no text is shown, as after hideApplyButton cleared it, the text appears without the
        // switcher animation; otherwise setText animates from the old count to the new one.
        if (TextUtils.isEmpty(getResultsCountText())) {
            applyButtonResultsCount.setCurrentText(resultsCountText);
        } else {
            applyButtonResultsCount.setText(resultsCountText);
        }
    }

    @Override
    protected boolean shouldHideToolbar() {
        return false;
    }

    @Override
    protected void trackScreen() {
        SCTrackerManager trackerManager = getTrackerManager();
        // The excluded location from the intent is attached to the page view before it is tracked.
        filtersMenuPageView.setExcludedLocation(excludedLocation);

        trackerManager.trackPageView(filtersMenuPageView);
    }

    @Override
    public void showMessage(SCMessage data) {
        // No message handling on this screen
    }

    @Override
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void disableApplyButton() {
        applyEnabled = false;
        applyButtonContainer.setEnabled(false);
        // Makes the menu be prepared again, so the clear item follows applyEnabled.
        supportInvalidateOptionsMenu();
    }

    @Override
    public void enableApplyButton() {
        applyEnabled = true;
        applyButtonContainer.setEnabled(true);
        supportInvalidateOptionsMenu();
    }

    @Override
    public void setSubHeader(CharSequence subHeaderText) {
        subHeader.setText(subHeaderText);
    }

    @Override
    public void hideApplyButton() {
        Transition transition = animateApplyButton(false);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                // Emptying the text once the fade-out ends makes the next updateResultsCount set
                // the count directly instead of switching from a stale value.
                applyButtonResultsCount.setCurrentText("");
            }
        });
        // Set after the transition has begun, so the fade-out and translation animate this change.
        applyButtonResultsCount.setVisibility(View.GONE);
    }

    @Override
    public void showFilters(List<FilterSection> filters, HashMap<FilterSection, ArrayList<FilterItem>> selectedFilters) {
        progressBar.setVisibility(View.GONE);
        setupRecyclerView(filters, selectedFilters);
        dismissErrorSnackbar();
    }

    @Override
    public void onSelectionChanged(HashMap<FilterSection, ArrayList<FilterItem>> selectedFilters, boolean isExpanded) {
        // Every selection change updates the displayed selection and republishes the count
        // criteria, even when countCriteria is null.
        presenter.showSelectedFilters(selectedFilters, isExpanded);
        presenter.publishFilterChange(countCriteria);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, AnimationResources.sc_fade_out);
    }

    public void submitFilters(HashMap<FilterSection, ArrayList<FilterItem>> selectedFilters) {
        // A result is set only if a close was started; the later onDrawerClosed calls finish,
        // which delivers it. While the drawer is still locked open, nothing happens.
        if (closeFiltersDrawer()) {
            Intent data = new Intent();
            data.putExtra("filtersSelected", selectedFilters);
            setResult(1012, data);
        }
    }

    @Override
    public void onFiltersServiceConnected(SCFiltersService.FiltersBinder binder) {
        // savedState is null on a first launch and is handed to the presenter unchanged.
        this.presenter.restoreFilters(savedState, filtersServiceConnector.getService());
    }

    @OnClick(com.stepstone.base.R.id.sc_activity_main_filters_apply_button_container)
    public void onApplyClick() {
        // The adapter is created only in setupRecyclerView, so the selection comes from the list
        // built by showFilters.
        submitFilters(adapter.getSelectedFilters());
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never finishes directly; it only starts a close, and
        // onDrawerClosed then finishes the activity.
        closeFiltersDrawer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.sc_activity_main_filters);
        // Extras are read first because the presenter needs excludedLocation, and the mapping
        // relies on searchCriteriaMapper already being injected.
        readIntentExtras();

        presenter = new SCMainFiltersPresenter(this, excludedLocation);
        setupViews(savedInstanceState);

        // Stored before connecting, so onFiltersServiceConnected and setupRecyclerView can use it.
        this.savedState = savedInstanceState;

        // Restore the last saved scroll position
        if (savedInstanceState != null) {
            scrollPosition = savedInstanceState.getInt("scrollPosition");
        }

        // Restore filters from the incoming selectedFilters extra or the saved instance state
        presenter.restoreSelectedFilters(selectedFilters, savedInstanceState);

        // Connecting last means the service callback, and with it the filter restore, comes after
        // the presenter and selection are set up.
        filtersServiceConnector = this.filtersServiceConnectorFactory.createConnector(this);
        filtersServiceConnector.connect(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AlertAndFilterLayoutIds.sc_activity_main_filters, menu);
        MenuItem clearMenuItem = menu.findItem(Ids.sc_menu_clear);
        LinearLayout clearMenuView = (LinearLayout) clearMenuItem.getActionView();
        AppCompatButton clearButton = clearMenuView.findViewById(Ids.clearButton);
        // The clear action is a custom action view, so its button gets the click listener directly
        // rather than through onOptionsItemSelected.
        clearButton.setOnClickListener(this::onClearClick);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnects the service and destroys the presenter before the expandable manager is
        // released.
        this.filtersServiceConnector.disconnect();
        this.presenter.destroy();
        releaseExpandableItemManager();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(Ids.sc_menu_clear).setEnabled(applyEnabled);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Save scroll pos and expanded section state
        if (recyclerView.getLayoutManager() != null) {
            // The first visible item is saved; onCreate reads it back into scrollPosition for the
            // next setupRecyclerView.
            outState.putInt("scrollPosition",
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        }

        if (expandableItemManager != null) {
            Parcelable eimSavedState = expandableItemManager.getSavedState();
            outState.putParcelable("recyclerViewExpandedItemsState", eimSavedState);
        }

        // The presenter writes its own state into the same bundle, later read back through
        // restoreSelectedFilters and restoreFilters.
        presenter.saveState(outState);
        super.onSaveInstanceState(outState);
    }

}
