/*
 * Base activity for job alert screens. onCreate binds an alert service connection and builds the
 * layout in order: a search form, a radio-group frequency switcher and subclass views, then both
 * components are attached to the paused-content container. After that the root layout is either
 * revealed with an animation from a click location or shown at once. The checked radio button is
 * mapped by position to a SyncFrequency kept in `alert`. Together with the search criteria and the
 * subclass hooks for job agent data, that value is packed into an AlertModel on save and into
 * JobAgentParams for the alert service. The connection bound in onCreate is unbound in onDestroy.
 */
package com.stepstone.feature.alerts.screen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.stepstone.base.AttrRes;
import com.stepstone.base.StyleResources;
import com.stepstone.base.api.JobAgentParams;
import com.stepstone.base.common.activity.SCStateableActivity;
import app.util3.Transformer;
import com.stepstone.base.core.common.ListUtil;
import app.ui.ThemeAttrsKt;
import com.stepstone.base.core.common.os.SCAttributeObtainer;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import app.analytics.events2.ApplySource;
import mapping2.AlertFrequencyMapperKt;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.SyncFrequency;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.domain.model.AlertModel;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;
import app.bindings.SearchEditorListener;
import com.stepstone.base.screen.search.component.TabSelectionHandler;
import com.stepstone.base.util.animation.SCRevealUtil;
import com.stepstone.base.util.animation.ContentAnimator;
import ui.statemachine.BaseState;
import com.stepstone.feature.alerts.screen.component.SCFrequencySwitcherComponent;
import com.stepstone.feature.alerts.service.AlertServiceConnector;
import com.stepstone.feature.alerts.service.SCAlertService;
import com.stepstone.feature.alerts.service.factory.SCAlertServiceConnectorFactory;

import app.feature.alerts.res.Attrs;
import app.feature.alerts.res.Colors;
import app.resources.Dimens;
import app.feature.alerts.res.LayoutResources;
import app.feature.alerts.res.Layouts;
import app.feature.alerts.res.Strings;

import javax.inject.Inject;

/**
 * Activity used to present job alert screens.
 */

public abstract class SCAbstractAlertActivity<STATE extends BaseState> extends SCStateableActivity<STATE>
        implements SearchEditorListener, RadioGroup.OnCheckedChangeListener, ContentAnimator, TabSelectionHandler {

    /**
     * The injected fields are filled by SCAbstractAlertActivity__MemberInjector, and onCreate
     * already uses alertServiceConnectorFactory, so injection has to happen before creation.
     */
    @Inject
    protected SCSoftKeyboardUtil softKeyboardUtil;
    @Inject
    protected SCAlertServiceConnectorFactory alertServiceConnectorFactory;
    @Inject
    protected SCAlertMapper alertMapper;
    @Inject
    protected SCRevealUtil revealUtil;
    @Inject
    protected SCAttributeObtainer attributeObtainer;

    /**
     * Set by SCAbstractAlertActivity_ViewBinding, where each view is required, so the layout must
     * contain every one of these ids.
     */
    @BindView protected LinearLayout pausedContentContainer;
    @BindView protected LinearLayout actionContainer;
    @BindView protected RelativeLayout contentContainer;
    @BindView protected ViewGroup rootLayout;
    @BindView protected ScrollView scrollView;
    @BindView protected ViewStub jobAgentButtonStub;

    /**
     * Inflated in initFrequencySwitcher without a parent, and attached to the screen only in
     * addContentViews.
     */
    protected View frequencySwitcherContainer;
    /**
     * Stays null until inflateCreateJobAlertView runs, so that method has to be called before
     * addCreateJobAlertView.
     */
    private View createJobAlertView;
    protected LayoutInflater layoutInflater;
    protected SCFrequencySwitcherComponent frequencySwitcher;
    protected SCSearchFormComponent searchFormComponent;

    /**
     * The frequency currently chosen in the switcher; it is updated only through setAlert, which
     * onCheckedChanged reaches via applyFrequency.
     */
    private SyncFrequency alert;
    /**
     * Created and bound in onCreate and unbound in onDestroy, so getAlertService is only
     * meaningful between those two calls.
     */
    private AlertServiceConnector alertServiceConnection;

    /**
     * Turns each search filter into its item's name, so hasUserFilters can join the selected
     * filters into one keyword string.
     */
    private Transformer<SearchFilter, String> keywordExtractor = alertSearchItem -> alertSearchItem.getItem().getName();

    @Override
    protected boolean isNavigationDrawerEnabled() {
        return false;
    }

    @Override
    public String getTrackingType() {
        return "alert";
    }

    protected abstract void initViews();

    protected abstract boolean isJobAgentEnabled();

    /**
     * The default is an empty string, not null, so getJobAgentSource still reads the intent extra
     * unless a subclass returns null.
     */
    public String getJobAgentId() {
        return "";
    }

    protected abstract String getSearchSource();

    /**
     * Returns null when the "jobAgentSource" extra is absent, which is why onSaveInstanceState and
     * createAlertApi check for null before calling getValue.
     */
    public ApplySource getJobAgentSource() {
        if (getJobAgentId() != null) {
            return (ApplySource) getIntent().getSerializableExtra("jobAgentSource");
        } else {
            return ApplySource.NONE;
        }
    }

    public boolean isSubscribed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final int[] clickLocation = getIntent().getIntArrayExtra("clickLocation");
        // Window animations must be chosen before content is shown: when a reveal will run, the
        // default enter animation is turned off so the two do not overlap.
        configureWindowAnimations(savedInstanceState, clickLocation);

        alertServiceConnection = alertServiceConnectorFactory.createConnector(this);
        alertServiceConnection.bind();

        // After recreation the previously checked radio button is restored; on a fresh start the
        // "instantly" button is preselected.
        int checkedRadioButtonId = (savedInstanceState != null) ? savedInstanceState.getInt("checked_button_id") : LayoutResources.radioButton_instantly;
        setContentView(Layouts.sc_activity_abstract_alert);
        // layoutInflater must exist before initFrequencySwitcher, which inflates its container
        // with it.
        layoutInflater = LayoutInflater.from(this);

        initSearchForm(savedInstanceState);
        initFrequencySwitcher(checkedRadioButtonId);
        // Subclass views are set up after the form and switcher exist but before addContentViews
        // attaches them.
        initViews();
        addContentViews();

        // Runs last so the reveal or direct display happens only once all content views are in
        // place.
        setupRootLayout(savedInstanceState, clickLocation);
    }

    protected void initSearchForm(Bundle savedInstanceState) {
        searchFormComponent = new SCSearchFormComponent<>(this);

        final int defaultHorizontalPadding = getResources().getDimensionPixelSize(Dimens.sc_space_screen_content_default);
        final int spaceInSegmentVertical = getResources().getDimensionPixelSize(Dimens.sc_space_in_segment_vertical);
        // The default screen padding is applied on both sides and the in-segment spacing on top
        // only; the bottom padding is zero.
        searchFormComponent.setPadding(defaultHorizontalPadding, spaceInSegmentVertical, defaultHorizontalPadding, 0);
        searchFormComponent.setContainer(this);
        // Receives the raw bundle, which is null on a fresh start, so restoreState is called on
        // both the first creation and recreation.
        searchFormComponent.restoreState(savedInstanceState);
    }

    @SuppressLint("InflateParams")
    protected void initFrequencySwitcher(Integer checkedRadioButtonId) {
        frequencySwitcherContainer = layoutInflater.inflate(Layouts.sc_activity_alert_frequency_switcher_container, null);
        frequencySwitcher = frequencySwitcherContainer.findViewById(LayoutResources.sc_component_frequency_switcher);

        // The change listener is not attached yet, so check() alone would not set `alert`;
        // onCheckedChanged is called by hand to store the initial frequency.
        if (checkedRadioButtonId != null) {
            frequencySwitcher.check(checkedRadioButtonId);
            onCheckedChanged(frequencySwitcher, checkedRadioButtonId);
        }
        frequencySwitcher.setOnCheckedChangeListener(this);
    }

    protected void addContentViews() {
        pausedContentContainer.addView(searchFormComponent);
        pausedContentContainer.addView(frequencySwitcherContainer);
    }

    protected void addCreateJobAlertView() {
        pausedContentContainer.addView(createJobAlertView);
    }

    /**
     * While the search form exists, every result is passed to it and not to the superclass; the
     * superclass sees results only before initSearchForm has run.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (searchFormComponent != null) {
            searchFormComponent.handleActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        SCSoftKeyboardUtil softKeyboardUtil = this.softKeyboardUtil;
        // Focus is cleared and the keyboard hidden before the activity goes back, so the soft
        // keyboard does not stay open over the previous screen.
        clearFocusedView();
        softKeyboardUtil.hideKeyboard(this);
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can reselect the same frequency; the key matches the one read in
        // onCreate.
        outState.putInt("checked_button_id", frequencySwitcher.getCheckedRadioButtonId());
        // The full alert state is kept under "currentSearch", and the job agent source value is
        // stored as null when no source extra was passed.
        outState.putSerializable("currentSearch", new AlertModel(getSearchCriteria(), getAlert(), isJobAgentEnabled(), preferencesRepository.getLocale(),
                getSearchSource(), getJobAgentId(),
                getJobAgentSource() != null ? getJobAgentSource().getValue() : null, isSubscribed()));
        searchFormComponent.saveState(outState);
    }

    @Override
    protected void onPause() {
        SCSoftKeyboardUtil softKeyboardUtil = this.softKeyboardUtil;
        clearFocusedView();
        softKeyboardUtil.hideKeyboard(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Matches bind() in onCreate, so the connection is released before the superclass tears
        // the activity down.
        alertServiceConnection.unbind();
        super.onDestroy();
    }

    protected void showInvalidDataDialog() {
        // The OK button has an empty handler, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(Strings.sc_lbl_alert_invalid_data_dialog_title)
                .setMessage(Strings.sc_lbl_alert_invalid_data_dialog_desc)
                .setPositiveButton(Strings.sc_btn_alert_ok, (dialogInterface, i) -> {
                }).show();
    }

    public void setSearchCriteria(SearchCriteriaModel recentSearch) {
        searchFormComponent.setSearchCriteriaModel(recentSearch);
    }

    private void configureWindowAnimations(Bundle savedInstanceState, int[] clickLocation) {
        // Only a fresh launch with a valid click location reveals; a recreated activity gets the
        // normal window animation.
        if (shouldReveal(clickLocation, savedInstanceState)) {
            getWindow().setWindowAnimations(StyleResources.StepstoneCore_NoEnterAnimationWindowStyle);
        }
    }

    private void setupRootLayout(Bundle savedInstanceState, int[] clickLocation) {
        final int windowBackgroundColor = getColor(Colors.sc_window_background_color);
        // With a reveal, the content fades in when the reveal ends; without one, the root gets the
        // window background colour and the scroll view is shown at once.
        if (shouldReveal(clickLocation, savedInstanceState)) {
            revealRootLayout(clickLocation, createAnimationEndListener(this), windowBackgroundColor);
        } else {
            rootLayout.setVisibility(View.VISIBLE);
            rootLayout.setBackgroundColor(windowBackgroundColor);
            showScrollView();
        }
    }

    private boolean shouldReveal(int[] clickLocation, Bundle savedInstanceState) {
        // For example, a two-element click location with a null bundle and sc_revealable true
        // gives a reveal, while the same launch after rotation has a non-null bundle and does not.
        return clickLocation != null && clickLocation.length == 2 && savedInstanceState == null && isRevealAnimationEnabled();
    }

    private void revealRootLayout(final int[] bounds, final AnimatorListenerAdapter listener, final int windowBackgroundColor) {
        // Waits for the pre-draw pass so rootLayout is laid out before the reveal is computed from
        // its size.
        rootLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the reveal starts only once even though
                // pre-draw fires before every frame.
                rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                // The reveal's ripple is tinted with the theme's colorPrimary.
                final int rippleColor = ThemeAttrsKt.getThemeColor(SCAbstractAlertActivity.this, Attrs.colorPrimary, 0);
                revealUtil.reveal(rootLayout, bounds, listener, rippleColor, windowBackgroundColor);
                // Returning false cancels the current frame, so the layout is not drawn fully once
                // before the reveal begins.
                return false;
            }
        });
    }

    public void showScrollView() {
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void animateContentIn() {
        scrollView.setVisibility(View.VISIBLE);
        scrollView.setAlpha(0);
        // Resets alpha to 0 first, so the scroll view always fades fully in over 500 ms, even if
        // it was visible before.
        scrollView.animate().alpha(1).setDuration(500).start();
    }

    /**
     * The activity passes itself as the ContentAnimator, so animateContentIn fades the scroll view
     * in once the reveal animation ends.
     */
    private AnimatorListenerAdapter createAnimationEndListener(final ContentAnimator contentAnimator) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                contentAnimator.animateContentIn();
            }
        };
    }

    private boolean isRevealAnimationEnabled() {
        // Reads the boolean theme attribute sc_revealable, so themes can turn the reveal on or off
        // without code changes.
        return attributeObtainer.getBoolean(this, AttrRes.sc_revealable);
    }

    @Override
    public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        // Returning false leaves every editor action unconsumed, so the default handling still
        // runs.
        return false;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int childViewId) {
        // The checked button's position among the group's children is used as an index into
        // SyncFrequency.values(). For example, checking the third child gives index 2 and the
        // third enum constant, so the child order in the layout must follow the enum order.
        int checkedRbIndex = radioGroup.indexOfChild((RadioButton) radioGroup.findViewById(childViewId));
        applyFrequency(SyncFrequency.values()[checkedRbIndex]);
    }

    /**
     * Hook for subclasses, since onCheckedChanged is final; overrides should still call setAlert
     * or `alert` will not follow the selection.
     */
    protected void applyFrequency(SyncFrequency checkedAlertFrequency) {
        setAlert(checkedAlertFrequency);
    }

    public void setAlert(SyncFrequency alert) {
        this.alert = alert;
    }

    protected JobAgentParams createAlertApi() {
        // Uses the same inputs as the AlertModel saved in onSaveInstanceState, but the frequency
        // is converted to its string form.
        return new JobAgentParams(getSearchCriteria(), AlertFrequencyMapperKt.toFrequencyString(getAlert()), isJobAgentEnabled(), getSearchSource(),
                getJobAgentId(), getJobAgentSource() != null ? getJobAgentSource().getValue() : null, isSubscribed());
    }

    protected SCAlertService.AlertBinder getAlertService() {
        return alertServiceConnection.getBinder();
    }

    public SyncFrequency getAlert() {
        return alert;
    }

    public SearchCriteriaModel getSearchCriteria() {
        return searchFormComponent.getSearchCriteriaModel();
    }

    protected boolean hasUserFilters() {
        // A filter counts as present when either a job category id or a keyword is given.
        final SearchCriteriaModel recentSearch = searchFormComponent.getSearchCriteriaModel();
        final String joinedKeywords = ListUtil.join(recentSearch.getSearchItems(), keywordExtractor);
        // Selected search items take precedence; the free-text query is used only when the joined
        // item names are empty. For example, with no items and a typed query, hasKeywords depends
        // on the query alone.
        final boolean hasKeywords = ListUtil.isNotEmpty(TextUtils.isEmpty(joinedKeywords) ? recentSearch.getQuery() : joinedKeywords);
        final boolean hasJobCategory = ListUtil.isNotEmpty(recentSearch.getCategory().getId());
        return hasJobCategory || hasKeywords;
    }

    protected void inflateCreateJobAlertView() {
        // Inflated without a parent; addCreateJobAlertView attaches it later to the paused-content
        // container.
        createJobAlertView = View.inflate(this, Layouts.sc_component_create_job_alert_bottom, null);
    }
}
