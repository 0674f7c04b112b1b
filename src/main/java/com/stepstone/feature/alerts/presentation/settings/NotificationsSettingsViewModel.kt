/*
 * Backs the notification settings screen. It exposes the channel list as LiveData, forwards switch
 * toggles and tracking calls to injected use cases and callbacks, and emits Actions when a channel
 * switch changes. The list starts empty and is filled only when loadChannels is called, which
 * reads it synchronously from the use case.
 */
package com.stepstone.feature.alerts.presentation.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.emailalerts.AlertListActions
import app.emailalerts.AlertScreenCallback
import app.livedata.SingleEventLiveData
import com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase
import com.stepstone.feature.alerts.domain.interactor.GetOpenEmailNotificationsUrlUseCase
import com.stepstone.feature.alerts.domain.interactor.SwitchRecentSearchNotificationsUseCase
import com.stepstone.feature.alerts.domain.interactor.SwitchTipsAndFeedbackNotificationsUseCase
import toothpick.InjectConstructor
import model.NotificationSettingsItem

@InjectConstructor
internal class NotificationsSettingsViewModel(
    private val settingsPageViewTrackingRepository: AlertListActions,
    private val getNotificationSettingsUseCase: GetNotificationSettingsUseCase,
    private val switchRecentSearchNotificationsUseCase: SwitchRecentSearchNotificationsUseCase,
    private val switchTipsAndFeedbackNotificationsUseCase: SwitchTipsAndFeedbackNotificationsUseCase,
    private val getEmailNotificationsUrlUseCase: GetOpenEmailNotificationsUrlUseCase,
    private val eventTrackingRepository: AlertScreenCallback
) : ViewModel() {

    sealed class Action {
        class SelectChannel(val channelId: String) : Action()
        object ClearChannel : Action()
    }

    private val channelsLiveData: MutableLiveData<List<NotificationSettingsItem>> = MutableLiveData()
    /**
     * The same instance as channelsLiveData, exposed read-only, so observers see every value set
     * on the mutable one.
     */
    val channels: LiveData<List<NotificationSettingsItem>> by lazy { channelsLiveData }
    val actions = SingleEventLiveData<Action>()

    init {
        // Observers get an empty list, not null, before loadChannels runs.
        channelsLiveData.value = emptyList()
    }

    private fun emitAction(action: () -> Action) {
        actions.value = action()
    }

    /**
     * Computed again from the use case on every read. Nothing is cached, and a null result is
     * passed through.
     */
    val emailNotificationsUrl: String?
        get() = getEmailNotificationsUrlUseCase.execute()

    /**
     * A checked switch emits SelectChannel with its channel id. An unchecked switch emits
     * ClearChannel, which carries no id, whatever channel it was.
     */
    fun onChannelChecked(itemModel: NotificationSettingsItem.Switch) {
        if (itemModel.isChecked) {
            emitAction { Action.SelectChannel(itemModel.channelId) }
        } else {
            emitAction { Action.ClearChannel }
        }
    }

    fun loadChannels() {
        // Assigning value goes through LiveData's setValue, so this must be called on the main
        // thread, and the use case runs there synchronously.
        channelsLiveData.value = getNotificationSettingsUseCase.execute()
    }

    /**
     * Only forwards the flag. channels is not reloaded, so the list keeps its old switch states
     * until loadChannels runs again.
     */
    fun setRecentSearchNotificationsEnabled(checked: Boolean) {
        switchRecentSearchNotificationsUseCase.execute(checked)
    }

    fun setTipsAndFeedbackNotificationsEnabled(checked: Boolean) {
        switchTipsAndFeedbackNotificationsUseCase.execute(checked)
    }

    fun trackEvent() {
        eventTrackingRepository.onError()
    }

    fun trackSettingsPageView() {
        settingsPageViewTrackingRepository.retry()
    }
}
