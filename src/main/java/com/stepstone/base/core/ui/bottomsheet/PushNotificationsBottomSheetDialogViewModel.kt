/*
 * View model for the notification permission bottom sheet that turns each user action into an
 * analytics event. Each method builds one event from the factory and passes it to the tracker
 * manager's executeOnAllTrackers.
 */
package com.stepstone.base.core.ui.bottomsheet

import androidx.lifecycle.ViewModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import toothpick.InjectConstructor

@InjectConstructor
class PushNotificationsBottomSheetDialogViewModel constructor(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCEventFactory,
) : ViewModel() {

    fun trackPrimaryAction() = trackerManager.executeOnAllTrackers(eventFactory.createAllowNotificationPermissionButtonClickEvent())

    fun trackSecondaryAction() = trackerManager.executeOnAllTrackers(eventFactory.createLaterNotificationPermissionButtonClickEvent())

    fun trackTertiaryAction() = trackerManager.executeOnAllTrackers(eventFactory.createShowNotificationPermissionPopupEvent())
}
