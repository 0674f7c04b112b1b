/*
 * Shows notification settings as a list. Items passed to accept are wrapped with their view type
 * and diffed in, onCreateViewHolder picks a row layout from that type, and bindItem sends each row
 * by item subtype to a binder for its texts and clicks. Clicks and state go to an activity-scoped
 * view model fetched on first use, and the email row opens a view-model URL in a Custom Tab themed
 * from the activity.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import android.net.Uri
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import util.exhaustive
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import app.resources.DrawableResources
import app.resources.ThemeAttrResources
import app.strings.StringIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel
import transition.setClickAction
import app.switches.DataConsumer
import app.ui2.AbstractTextViewHolder
import listitem.AdapterItem
import app.di3.FragmentScope
import app.di3.ScopeManager
import javax.inject.Singleton
import toothpick.InjectConstructor
import model.ItemType
import model.NotificationSettingsItem

/**
 * The activity is used for theme lookups, view model access and launching tabs; list content
 * arrives only through accept.
 */
@Singleton
@FragmentScope
@InjectConstructor
class NotificationSettingsRecyclerViewAdapter(
        private val activity: SCActivity
) : ListAdapter<AdapterItem<NotificationSettingsItem>, AbstractTextViewHolder>(diffCallback),
        DataConsumer<List<NotificationSettingsItem>> {

    /**
     * Resolved on first access through the base-scope factory and keyed to the activity, so every
     * row binder uses the instance other code asking that activity's provider for this class gets.
     */
    private val viewModel: NotificationsSettingsViewModel by lazy {
        val vmFactory = ScopeManager.getFromBaseScope<ViewModelFactory>(ViewModelFactory::class.java)
        ViewModelProvider(activity, vmFactory).get(NotificationsSettingsViewModel::class.java)
    }

    override fun onBindViewHolder(holder: AbstractTextViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * CHANNEL_TYPE rows get the label holder that shows On/Off text, MORE_ITEM rows the tappable
     * more holder, and group labels or any other value the group label holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractTextViewHolder {
        return when {
            viewType == ItemType.GROUP_LABEL.value -> SettingsGroupLabelViewHolder.create(parent)
            viewType == ItemType.MORE_ITEM.value -> SettingsMoreViewHolder.create(parent)
            viewType == ItemType.CHANNEL_TYPE.value -> SettingsLabelViewHolder.create(parent)
            else -> SettingsGroupLabelViewHolder.create(parent)
        }.exhaustive
    }

    /**
     * Each item keeps its own view type so getItemViewType can read it back; ListAdapter then
     * diffs the new list against the current one with diffCallback.
     */
    override fun accept(data: List<NotificationSettingsItem>) {
        submitList(data.map { AdapterItem(it.viewType, it) })
    }

    /**
     * The view type the row was wrapped with; onCreateViewHolder treats unknown ones as a group label.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    /**
     * A wrapper without an item leaves the holder as it was.
     */
    private fun bindItem(holder: AbstractTextViewHolder, position: Int) {
        val item = getItem(position).item
        when (item) {
            is NotificationSettingsItem.Label -> bindGroupLabelItem(item, holder)
            is NotificationSettingsItem.Switch -> bindChannelItem(item, holder)
            is NotificationSettingsItem.More -> bindMoreItemHolder(item, holder)
            null -> Unit
        }
    }

    /**
     * The same id goes in as title and description because bind takes both; the group label holder
     * shows only the title.
     */
    private fun bindGroupLabelItem(item: NotificationSettingsItem.Label, holder: AbstractTextViewHolder) {
        holder.bind(item.textRes, item.textRes)
    }

    /**
     * Title and description are set on any holder first, then the on/off text or the switch state
     * is added according to the holder type the row got.
     */
    private fun bindChannelItem(channel: NotificationSettingsItem.Switch, holder: AbstractTextViewHolder) {
        bindSwitchTitle(holder, channel)

        if (holder is SettingsLabelViewHolder) {
            bindLabelItem(holder, channel)
        } else if (holder is SettingsSwitchViewHolder) {
            bindSwitchItem(holder, channel)
        }
    }

    private fun bindSwitchTitle(holder: AbstractTextViewHolder, channel: NotificationSettingsItem.Switch) {
        when (channel) {
            is NotificationSettingsItem.Switch.RecentSearches ->
                holder.bind(
                        StringIds.search_recent_searches_title,
                        StringIds.settings_notifications_recent_search_description
                )

            is NotificationSettingsItem.Switch.Tips ->
                holder.bind(
                        StringIds.notification_settings_tips,
                        StringIds.notification_settings_tips_description
                )
        }.exhaustive
    }

    /**
     * Tapping anywhere on the row reports the channel to the view model.
     */
    private fun bindLabelItem(holder: SettingsLabelViewHolder, channel: NotificationSettingsItem.Switch) {
        holder.itemView.setClickAction { viewModel.onChannelChecked(channel) }

        bindStateText(channel, holder.binding.labelText)
    }

    /**
     * Shows On only when the channel is both enabled and active; for example isEnabled true with
     * isActive false shows Off and clears isActivated. For recent searches that combined value is
     * also sent to the view model on every bind, while tips send nothing.
     */
    private fun bindStateText(channel: NotificationSettingsItem.Switch, statusTextView: TextView) {
        val isEnabled = channel.isEnabled && channel.isActive

        with(statusTextView) {
            isActivated = isEnabled

            text = if (isEnabled) {
                context.getString(StringIds.generic_on_label)
            } else {
                context.getString(StringIds.generic_off_label)
            }
        }
        when (channel) {
            is NotificationSettingsItem.Switch.RecentSearches ->
                viewModel.setRecentSearchNotificationsEnabled(checked = isEnabled)
            is NotificationSettingsItem.Switch.Tips -> Unit
        }
    }

    /**
     * The listener is replaced on each bind, so a toggle is applied to the channel currently bound
     * to this holder.
     */
    private fun bindSwitchItem(holder: SettingsSwitchViewHolder, channel: NotificationSettingsItem.Switch) {
        with(holder.binding) {
            switchView.isChecked = channel.isChecked
            switchView.setOnCheckedChangeListener { _, isChecked ->
                applySwitchChange(channel, isChecked)
            }
        }
    }

    private fun applySwitchChange(channel: NotificationSettingsItem.Switch, isChecked: Boolean) {
        when (channel) {
            is NotificationSettingsItem.Switch.Tips ->
                viewModel.setTipsAndFeedbackNotificationsEnabled(isChecked)
            is NotificationSettingsItem.Switch.RecentSearches ->
                viewModel.setRecentSearchNotificationsEnabled(isChecked)
        }.exhaustive
    }

    /**
     * Title and description go on any holder; the click action is attached only when the holder is
     * the more holder.
     */
    private fun bindMoreItemHolder(item: NotificationSettingsItem.More, holder: AbstractTextViewHolder) {
        bindMoreTitle(holder, item)

        if (holder is SettingsMoreViewHolder) {
            bindMoreItem(holder, item)
        }
    }

    private fun bindMoreTitle(holder: AbstractTextViewHolder, more: NotificationSettingsItem.More) {
        when (more) {
            is NotificationSettingsItem.More.Email ->
                holder.bind(
                        StringIds.email_settings_title,
                        StringIds.email_settings_description
                )
        }.exhaustive
    }

    /**
     * Replaced on each bind so a tap opens the item now bound.
     */
    private fun bindMoreItem(holder: SettingsMoreViewHolder, more: NotificationSettingsItem.More) {
        holder.binding.root.setOnClickListener { openCustomTab(more) }
    }

    /**
     * When the view model has no email URL nothing happens, not even the tracking event.
     */
    private fun openCustomTab(more: NotificationSettingsItem.More) {
        when (more) {
            is NotificationSettingsItem.More.Email -> viewModel.emailNotificationsUrl?.let {
                viewModel.trackEvent()

                // This TypedValue is reused for the tint lookup, so the toolbar colour is copied
                // out before the second resolveAttribute overwrites it.
                val typedValue = TypedValue()
                activity.theme.resolveAttribute(ThemeAttrResources.toolbarBackgroundColor, typedValue, true)
                val toolbarColor = typedValue.data

                val drawable = AppCompatResources.getDrawable(activity, DrawableResources.ic_back_24dp)
                activity.theme.resolveAttribute(com.google.android.material.R.attr.colorSecondary, typedValue, true)
                val tint = typedValue.data
                // The back icon is a bundled resource, so loading it does not fail.
                drawable?.setTint(tint)

                // Custom Tabs takes the close button icon as a bitmap, so the tinted drawable is
                // rendered to one.
                val navigationIcon = requireNotNull(drawable).toBitmap()

                val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(toolbarColor)
                        .build()

                // Opens the parsed URL in a tab with the theme toolbar colour, the page title
                // shown, sharing off and the tinted back icon as close button.
                CustomTabsIntent.Builder()
                        .setDefaultColorSchemeParams(colorSchemeParams)
                        .setShowTitle(true)
                        .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                        .setCloseButtonIcon(navigationIcon)
                        .build()
                        .launchUrl(activity, Uri.parse(it))
            }
        }
    }

    companion object {
        /**
         * Rows are the same when their wrapped items are equal; a row whose old item is null never
         * matches, so it is treated as removed and reinserted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<AdapterItem<NotificationSettingsItem>>() {
            override fun areItemsTheSame(
                    oldItem: AdapterItem<NotificationSettingsItem>,
                    newItem: AdapterItem<NotificationSettingsItem>
            ) = oldItem.item?.equals(newItem.item) ?: false

            // Uses the wrapper's own equality to decide whether a matched row needs rebinding.
            override fun areContentsTheSame(
                    oldItem: AdapterItem<NotificationSettingsItem>,
                    newItem: AdapterItem<NotificationSettingsItem>
            ) = oldItem == newItem
        }
    }
}
