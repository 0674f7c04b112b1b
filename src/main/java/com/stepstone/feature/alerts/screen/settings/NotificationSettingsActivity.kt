/*
 * Shows the notification-channel settings screen. onCreate inflates the data-binding layout,
 * wiring in the injected adapter, the view model and a divider, then subscribes to the view
 * model's actions. Channels are reloaded on every onResume, including the first. Each action is
 * sent to the navigator: SelectChannel opens that channel's settings and ClearChannel opens the
 * app's notification settings. An orientation change tracks the page view again.
 */
package com.stepstone.feature.alerts.screen.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import util.exhaustive
import com.stepstone.base.common.activity.SCActivity
import androidx.recyclerview.widget.DividerItemDecoration
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator
import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel
import com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter
import app.strings.StringIds
import app.resources.DrawableResources
import app.di3.ScopeManager
import toothpick.ktp.delegate.inject
import app.alerts.binding3.NotificationSettingsBinding

internal class NotificationSettingsActivity : SCActivity() {

    object Launcher {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, NotificationSettingsActivity::class.java)
        }
    }

    /**
     * Built on first access in bindLayout, after super.onCreate. ViewModelProvider hands back the
     * same instance across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ScopeManager.getFromBaseScope(ViewModelFactory::class.java)
        )
            .get(NotificationsSettingsViewModel::class.java)
    }

    private val notificationSettingsAdapter: NotificationSettingsRecyclerViewAdapter by inject()
    private val navigator: AlertsSettingsNavigator by inject()

    private val dividerDecoration by lazy {
        DividerItemDecoration(
            this,
            1
        ).apply {
            // The divider drawable must resolve; a null result throws through !! on the first
            // access, inside bindLayout.
            setDrawable(
                ContextCompat.getDrawable(
                    this@NotificationSettingsActivity,
                    DrawableResources.sc_list_divider
                )!!
            )
        }
    }

    override fun onOrientationChanged() {
        viewModel.trackSettingsPageView()
    }

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        actionBar.setTitle(StringIds.options_notification_settings_label)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before observing, so that actions handled later act on an
        // inflated screen.
        bindLayout()
        observeScreenActions()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadChannels()
    }

    @SuppressLint("NewApi")
    private fun openLink(link: String) {
        navigator.openChannelSettings(link)
    }

    private fun navigateBack() {
        navigator.openAppNotificationSettings()
    }

    private fun observeScreenActions() {
        // Observing with the activity as owner delivers actions only while it is started, and
        // removes the observer on destroy.
        viewModel.actions.observe(this, Observer {
            handleScreenAction(it)
        })
    }

    private fun bindLayout() {
        NotificationSettingsBinding.inflate(layoutInflater).apply {
            setAdapter(notificationSettingsAdapter)
            lifecycleOwner = this@NotificationSettingsActivity
            setViewModel(this@NotificationSettingsActivity.viewModel)
            setComponent(this@NotificationSettingsActivity.dividerDecoration)
        }.also {
            setContentView(it.root)
        }
    }

    private fun handleScreenAction(screenAction: NotificationsSettingsViewModel.Action) {
        when (screenAction) {
            is NotificationsSettingsViewModel.Action.SelectChannel -> openLink(screenAction.channelId)
            NotificationsSettingsViewModel.Action.ClearChannel -> navigateBack()
        }.exhaustive
    }
}
