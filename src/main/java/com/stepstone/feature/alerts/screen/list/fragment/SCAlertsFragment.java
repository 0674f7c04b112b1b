/*
 * Shows the user's saved alerts in a list and moves between screens by handing a new AlertState to
 * setState, so loading, refreshing, opening details, editing and the alert-limit check each live
 * in their own state object. initialize sets up the local broadcast manager, the alert service
 * connection, the list and the add button, then starts in LoadingAlertsState and subscribes to the
 * alerts-updated broadcast and the event bus. releaseResources undoes those subscriptions and
 * disconnects the service. The list is refreshed on resume, on any activity result, on each
 * alerts-updated broadcast and on each AlertsCountEvent. The add button and the long-press menu
 * actions first require Google Play services, and show its error dialog instead when they are
 * unavailable.
 */
package com.stepstone.feature.alerts.screen.list.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stepstone.base.MenuIds;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.event.AlertsCountEvent;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.ToolbarFragment;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.view.SCOnSingleClickListener;
import com.stepstone.feature.alerts.screen.list.adapter.AlertItemListener;
import com.stepstone.feature.alerts.screen.list.adapter.SCAlertsAdapter;
import com.stepstone.feature.alerts.screen.list.fragment.state.AlertDetailState;
import com.stepstone.feature.alerts.screen.list.fragment.state.AlertState;
import com.stepstone.feature.alerts.screen.list.fragment.state.LoadingAlertsState;
import com.stepstone.feature.alerts.screen.list.fragment.state.RefreshAlertsState;
import com.stepstone.feature.alerts.screen.list.fragment.state.SCCheckAlertLimitState;
import com.stepstone.feature.alerts.screen.list.fragment.state.SCEditAlertState;
import com.stepstone.feature.alerts.service.AlertServiceConnector;
import com.stepstone.feature.alerts.service.factory.SCAlertServiceConnectorFactory;

import app.alerts.shared.base.LayoutResources;
import app.alerts.shared.base.Layouts;
import app.alerts.shared.base.Strings;
import app.alerts.shared.base.tracking.repository.AlertPageViewRepository;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SCAlertsFragment extends ToolbarFragment<AlertState> implements View.OnClickListener, AlertItemListener, AlertState.AlertList {

    /**
     * Argument key under which newInstance stores the entrance source; reportPageView reads it
     * back for tracking.
     */
    private static final String APP_ENTRANCE_SOURCE = "appEntranceSource";
    /**
     * These three views are assigned by SCAlertsFragment_ViewBinding, which fails if the layout
     * lacks any of them.
     */
    @BindView(LayoutResources.sc_fragment_alerts_list)
    SCRecyclerView alertsRecyclerView;
    @BindView(LayoutResources.st_component_alerts_empty_list_view)
    SCEmptyListViewComponent emptyListViewComponent;
    @BindView(LayoutResources.sc_activity_search_add_alert_fab)
    FloatingActionButton floatingActionButton;

    /**
     * Set by SCAlertsFragment__MemberInjector from a Toothpick scope, not by the constructor, so
     * these are null until injection has run.
     */
    @Inject
    protected SCEventBusProvider eventBusProvider;
    @Inject
    SCGoogleApiAvailability googleApiAvailability;
    @Inject
    SCAlertMapper alertMapper;
    @Inject
    protected SCAlertServiceConnectorFactory alertServiceConnectorFactory;
    @Inject
    SCViewUtil viewUtil;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    @Inject
    AlertPageViewRepository alertPageViewRepository;

    private SCAlertsAdapter adapter;
    /**
     * Screen position of the last tapped add button, recorded in onClick and passed to
     * SCCheckAlertLimitState.
     */
    private int[] viewLocation;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Registered in initialize for the ALERTS_UPDATED action and unregistered in releaseResources;
     * each broadcast reloads the list through RefreshAlertsState.
     */
    private BroadcastReceiver alertsUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setState(new RefreshAlertsState());
        }
    };
    /**
     * Created and connected in initialize and disconnected in releaseResources; the long-press
     * menu sends pause and resume changes through its service.
     */
    private AlertServiceConnector alertServiceConnector;

    public SCAlertsFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the entrance source in the arguments bundle, which the fragment keeps across
     * recreation; a null source is stored and later tracked as null.
     */
    public static SCAlertsFragment newInstance(String appEntranceSource) {
        Bundle alertsFragmentArguments = new Bundle();
        alertsFragmentArguments.putString(APP_ENTRANCE_SOURCE, appEntranceSource);
        SCAlertsFragment fragment = new SCAlertsFragment();
        fragment.setArguments(alertsFragmentArguments);
        return fragment;
    }

    /**
     * An active alert gets the resumed-item menu and an inactive one the paused-item menu.
     */
    private int getAlertMenuResId(Alert alert) {
        return alert.isActive()
                ? MenuIds.sc_popup_alert_item_resumed
                : MenuIds.sc_popup_alert_item_paused;
    }


    @Override
    protected void initialize(Bundle savedInstanceState) {
        SCActivity activity = getHostActivity();
        // The broadcast manager must exist before registerAlertsReceiver runs, and
        // releaseResources later unregisters from this same instance.
        localBroadcastManager = androidObjectsFactory.getLocalBroadcastManager(activity);
        initAlertServiceConnector(activity);
        setupRecyclerView(activity);
        setupFloatingButton(activity);
        setState(new LoadingAlertsState());
        registerAlertsReceiver();
        // Paired with unregister in releaseResources; without it AlertsCountEvent never reaches
        // handleAlertNewOffersCountEvent.
        eventBusProvider.getEventBus().register(this);
    }

    @Override
    protected int getLayoutResId() {
        return Layouts.sc_fragment_saved_alerts;
    }

    @Override
    protected void releaseResources() {
        // Clearing the listener drops the anonymous click handler, which keeps a reference to the
        // host activity for the Play services error dialog.
        floatingActionButton.setOnClickListener(null);
        localBroadcastManager.unregisterReceiver(alertsUpdatedReceiver);
        eventBusProvider.getEventBus().unregister(this);
        alertServiceConnector.disconnect();
    }

    @Override
    public Integer getToolbarTitleResId() {
        return Strings.sc_lbl_search_tab_alerts;
    }

    @Override
    protected void reportPageView() {
        // Tracks the entrance source stored by newInstance, or null when the key is absent.
        alertPageViewRepository.trackPageView(getArguments().getString(APP_ENTRANCE_SOURCE, null));
    }

    @Override
    public SCActivity getHostActivity() {
        return getSCActivity();
    }

    /**
     * Every returning activity result reloads the list, whatever its request or result code, so
     * changes made by the launched screen show up.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        setState(new RefreshAlertsState());
    }

    @Override
    public void onClick(View view) {
        // The location is taken before the state change because SCCheckAlertLimitState receives it
        // at construction.
        viewLocation = viewUtil.getViewLocation(view);
        showCheckAlertLimit();
    }

    @Override
    public void onPause() {
        // The button is hidden before the superclass pause and shown again in onResume after the
        // refresh state is set.
        setFloatingButtonVisible(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        setState(new RefreshAlertsState());
        setFloatingButtonVisible(true);
    }

    private void setFloatingButtonVisible(boolean visible) {
        if (visible) {
            // set to invisible first, then let show() reveal the button
            floatingActionButton.setVisibility(View.INVISIBLE);
            floatingActionButton.show();
        } else {
            floatingActionButton.hide();
        }
    }

    private void initAlertServiceConnector(final SCActivity activity) {
        // A fresh connector is made on each initialize, matching the disconnect in
        // releaseResources.
        alertServiceConnector = alertServiceConnectorFactory.create(activity);
        alertServiceConnector.connect();
    }

    private void setupRecyclerView(final SCActivity activity) {
        alertsRecyclerView.setHasFixedSize(true);
        alertsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The fragment is passed as AlertItemListener, so taps and long presses on rows come back
        // to onItemClick and onItemLongClick.
        adapter = new SCAlertsAdapter(activity, this);
        alertsRecyclerView.setAdapter(adapter);
        alertsRecyclerView.setEmptyView(emptyListViewComponent);
    }

    private void setupFloatingButton(final SCActivity activity) {
        // The Play services check must pass before the alert-limit check starts; otherwise only
        // the availability error dialog is shown.
        floatingActionButton.setOnClickListener(new SCOnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (googleApiAvailability.isGooglePlayServicesAvailable() == ConnectionResult.SUCCESS) {
                    // Qualified with SCAlertsFragment.this because inside the anonymous class a
                    // plain onClick would resolve to the listener's own method.
                    SCAlertsFragment.this.onClick(view);
                } else {
                    googleApiAvailability.showErrorDialog(activity);
                }
            }
        });
    }

    private void registerAlertsReceiver() {
        final IntentFilter localBroadcastFilter = new IntentFilter();
        // Only this action is matched, and only broadcasts sent through the local broadcast
        // manager reach the receiver.
        localBroadcastFilter.addAction("com.stepstone.base.ALERTS_UPDATED");
        localBroadcastManager.registerReceiver(alertsUpdatedReceiver, localBroadcastFilter);
    }

    private void showCheckAlertLimit() {
        setState(new SCCheckAlertLimitState(viewLocation));
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps on disabled rows are ignored; for enabled ones only the alert's id is handed to
        // AlertDetailState.
        if (adapter.isItemEnabled(position)) {
            Alert item = adapter.getItem(position);
            setState(new AlertDetailState(item.getId()));
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        final Alert alert = adapter.getItem(position);
        final SCActivity activity = getHostActivity();
        // The popup is anchored to the pressed row, and its menu is chosen from the alert's active
        // flag at press time.
        final PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.inflate(getAlertMenuResId(alert));
        popupMenu.setOnMenuItemClickListener(item -> {
            // Play services are checked when an item is picked, not when the menu opens; returning
            // false marks the click as unhandled.
            if (googleApiAvailability.isGooglePlayServicesAvailable() != ConnectionResult.SUCCESS) {
                googleApiAvailability.showErrorDialog(activity);
                return false;
            }
            int itemId = item.getItemId();
            if (itemId == LayoutResources.sc_menu_pause) {
                // The active flag is changed on the local Alert before mapping, because
                // mapToServiceModel builds the service model from it; the list itself is not
                // reloaded here.
                alert.setActive(false);
                alertServiceConnector.getService().updateAlert(alert.getId(), alertMapper.mapToServiceModel(alert));
                return true;
            } else if (itemId == LayoutResources.sc_menu_resume) {
                alert.setActive(true);
                alertServiceConnector.getService().updateAlert(alert.getId(), alertMapper.mapToServiceModel(alert));
                return true;
            } else if (itemId == LayoutResources.sc_menu_edit) {
                // Editing goes through a state that receives only the alert id.
                setState(new SCEditAlertState(alert.getId()));
                return true;
            }
            // Any other menu item is left unhandled.
            return false;
        });
        popupMenu.show();
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so setState runs where view changes
     * are allowed, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAlertNewOffersCountEvent(AlertsCountEvent alertsCountEvent) {
        setState(new RefreshAlertsState());
    }

    /**
     * Replaces the adapter's items, so it needs the adapter that initialize creates through
     * setupRecyclerView.
     */
    public void setAlerts(List<Alert> alerts) {
        adapter.setItems(alerts);
    }

}
