/*
 * Shows the user's alerts as a list, or as an empty-state container when there are none. The view
 * model publishes ViewState values through stateLiveData, and handleViewState switches the visible
 * view to match. The binding is created in onCreateView and must exist before onViewCreated sets
 * up the toolbar, the add button and the adapter. Observation starts in onResume, which also
 * reloads alerts, and ends in onDestroyView. Adapter callbacks lead to overflow menus, to alert
 * results, or to scrolling to the first changed row, and creation, editing and deletion all go
 * through view-model checks before any navigator is called.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import app.alerts.resources.LayoutIds
import app.alerts.resources.MenuIds
import app.alerts.resources.ViewIds
import app.alerts.AlertItem
import app.alerts.OpenAlertResultsModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.alerts.binding3.AlertListBinding
import com.stepstone.base.common.fragment.ToolbarFragment
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import com.stepstone.feature.alerts.presentation.navigator.AlertResultsNavigator
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator
import com.stepstone.feature.alerts.screen.list.adapter.AlertsAdapter
import com.stepstone.feature.alerts.screen.list.fragment.AlertListViewModel.ViewState
import app.intents.DialogNavigator
import app.strings.StringIds
import toothpick.ktp.delegate.inject
import transition.gone
import transition.setClickAction
import transition.visible
import ui.statemachine.BaseState
import ui.statemachine.MvpView

class AlertListFragment : ToolbarFragment<BaseState<MvpView>>() {

    override val titleResId: Int? = StringIds.bottom_navigation_tab_alerts

    override fun getLayoutResId() = LayoutIds.fragment_alert_list

    override fun onOrientationUnchanged() {
        // The entrance source is read from the fragment arguments, so it is null when there are no
        // arguments or the key is absent.
        viewModel.trackScreen(arguments?.getString("appEntranceSource"))
    }

    private val viewModel by inject<AlertListViewModel>()

    private val alertNavigator by inject<AlertNavigator>()

    private val googleApiAvailability by inject<SCGoogleApiAvailability>()

    private val settingsNavigator by inject<AlertsSettingsNavigator>()

    private val alertResultsNavigator by inject<AlertResultsNavigator>()

    private val alertLimitDialogFactory by inject<DialogNavigator>()

    private val alertsAdapter: AlertsAdapter by inject<AlertsAdapter>()

    private val alertListItemOverflowMenu by inject<AlertListItemOverflowMenu>()

    /**
     * This is set only in onCreateView, and any setup method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AlertListBinding

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AlertListBinding {
        // The parent is not attached here because the fragment attaches the returned root itself.
        // The lifecycle owner lets LiveData expressions in the layout update while the view
        // exists.
        return DataBindingUtil.inflate<AlertListBinding>(inflater, LayoutIds.fragment_alert_list, container, false).apply {
            setLifecycleOwner(viewLifecycleOwner)
            setViewModel(viewModel)
            setAlertsAdapter(alertsAdapter)
        }
    }

    private fun setupToolbarMenu() {
        binding.toolbarBinding.toolbar.menu.run {
            // Clearing first keeps repeated calls from adding the settings item twice, and it
            // leaves the menu empty when settings are unavailable.
            clear()
            if (viewModel.isAlertSettingsAvailable) {
                hostActivity.menuInflater.inflate(MenuIds.fragment_notification_settings, this)
                findItem(ViewIds.menu_alert_notification_settings).setOnMenuItemClickListener(::onToolbarMenuItemClicked)
            }
        }
    }

    /**
     * The navigator's return value is passed on as the menu's click-handled flag.
     */
    private fun onToolbarMenuItemClicked(menuItem: MenuItem): Boolean = settingsNavigator.openNotificationSettings()

    private fun setupAddAlertFab() {
        binding.addAlertFab.setClickAction {
            // The view model picks one of three outcomes: open alert creation, show the Google API
            // resolution dialog, or show the alert-limit dialog.
            viewModel.checkAlertCreationAllowed(
                onSuccess = {
                    alertNavigator.openAlertCreation()
                },
                onGoogleApiError = {
                    googleApiAvailability.showResolvableErrorDialog(requireActivity())
                },
                onAlertLimitError = {
                    alertLimitDialogFactory.create(requireActivity()).show()
                }
            )
        }
    }

    private fun observeViewModel() {
        viewModel.stateLiveData.observe(viewLifecycleOwner, alertStateObserver)
    }

    private fun handleViewState(state: ViewState) {
        when (state) {
            is ViewState.Data -> {
                showAlerts(state.items)
            }
            is ViewState.Empty -> {
                onNoAlerts()
            }
            // Loading keeps whichever list or empty view is already shown.
            ViewState.Loading -> Unit
        }
    }

    /**
     * The observer is kept in a field so the same instance can be removed later. LiveData ignores
     * a repeat observe call with the same observer and owner, so calling it on each onResume does
     * not add duplicates.
     */
    private val alertStateObserver = Observer<ViewState> { handleViewState(it) }

    private fun stopObservingViewModel() {
        viewModel.stateLiveData.removeObserver(alertStateObserver)
    }

    private fun showEmptyState() {
        binding.alertsList.gone()
        binding.fragmentContainer.visible()
    }

    private fun showAlertList() {
        binding.alertsList.visible()
        binding.fragmentContainer.gone()
    }

    private fun showAlerts(alerts: List<AlertItem>) {
        showAlertList()
        // A Data state with no items still shows the list view rather than the empty state. The
        // adapter is cleared and then fully refreshed.
        if (alerts.isNotEmpty()) {
            alertsAdapter.submitList(alerts)
        } else {
            alertsAdapter.submitList(emptyList())
            alertsAdapter.notifyDataSetChanged()
        }
    }

    private fun onNoAlerts() {
        showEmptyState()
        alertNavigator.showEmptyAlertList(this)
    }

    private fun deleteAlert(alertId: String) {
        // Once the view model runs the callback, this opens the alert edit screen for the id.
        viewModel.checkPushAlertPrepared(alertId, { alertNavigator.openAlertEdit(alertId) })
    }

    private fun openAlertResults(alertId: String) {
        viewModel.checkPushAlertPrepared(alertId, {
            alertResultsNavigator.openAlertResults(requireActivity(), OpenAlertResultsModel(alertId))
        })
    }

    private fun setupAlertsAdapter() {
        // The adapter's list is reset before the listeners are attached.
        alertsAdapter.submitList(null)
        alertsAdapter.actionListener = { alertItem, view ->
            handleAlertClick(alertItem, view)
        }

        alertsAdapter.alertIdListener = { alertId ->
            openAlertResults(alertId)
        }

        // The view model compares the old and new lists and passes a row position to
        // scrollToAlert.
        alertsAdapter.listsChangedListener = { previousList, currentList ->
            viewModel.findFirstDifference(previousList, currentList, ::scrollToAlert)
        }
    }

    private fun scrollToAlert(position: Int) {
        binding.alertsList.scrollToPosition(position)
    }

    private fun handleAlertClick(alert: AlertItem, view: View) {
        // The view model chooses the menu. The push variant offers edit and delete, while the
        // email variant offers only delete.
        viewModel.onAlertMenuClicked(
            alert,
            onPushMenuClickedAction = { showAlertOptions(alert.id, view) },
            onEmailMenuClickedAction = { showAlertEditMenu(alert.id, view) }
        )
    }

    private fun showAlertEditMenu(alertId: String, view: View) {
        alertListItemOverflowMenu.showMenu(view, delete = {
            viewModel.deleteEmailAlert(alertId)
        })
    }

    private fun showAlertOptions(alertId: String, view: View) {
        // The edit entry calls deleteAlert, which opens alert editing. The delete entry goes
        // straight to deletePushAlert once it is confirmed.
        alertListItemOverflowMenu.showMenu(view, edit = { deleteAlert(alertId) }, delete = { viewModel.deletePushAlert(alertId) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // The observer is removed before the view lifecycle ends, so a later view gets a fresh
        // registration on its own lifecycle owner.
        stopObservingViewModel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        observeViewModel()
        // Alerts are reloaded on every resume, for example after coming back from creation or
        // editing.
        viewModel.loadAlerts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbarMenu()
        setupAddAlertFab()
        setupAlertsAdapter()
        // The base class's onViewCreated runs only after the fragment's own setup is done.
        super.onViewCreated(view, savedInstanceState)
    }
}
