/*
 * Turns assisted-login outcomes into analytics calls for two interfaces at once. Every state-style
 * event goes through onConfirm, which builds a smart-lock event from a string and sends it to all
 * trackers. onCancel is the only path that builds a cid tracking event. trackLoginBottomSheetPage
 * is the only method that records a page view instead of an event.
 */
package com.stepstone.base.core.assistedlogin.data.services

import ui.callback.ConfirmListener
import com.stepstone.base.core.assistedlogin.util.analytics.command.event.AssistedLoginEventFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import app.resources.StringIds
import repository.TrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class AssistedLoginEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: AssistedLoginEventFactory,
    private val pageViewFactory: SCPageViewFactory
) : ConfirmListener, TrackingRepository {

    /**
     * The string reaches the event factory unchanged, so each caller picks the exact state name
     * that ends up in analytics.
     */
    override fun onConfirm(smartLockState: String) {
        trackerManager.executeOnAllTrackers(eventFactory.createSmartLockEvent(smartLockState))
    }

    override fun onCancel(cidTrackingCode: String) {
        trackerManager.executeOnAllTrackers(eventFactory.createCidTrackingEvent(cidTrackingCode))
    }

    // The jobs login wall's events go out as assisted-login states, like the social login's.
    override fun trackLoginWallCancelled() = onConfirm("login_wall_cancelled")

    override fun trackLoginWallClosed() = onConfirm("login_wall_closed")

    override fun trackRegistrationSkipped() = onConfirm("registration_skipped")

    /**
     * Any name goes out unchanged as a smart-lock state event.
     */
    override fun trackEvent(eventName: String) = onConfirm(eventName)

    /**
     * Both arguments are resource ids that the page view factory resolves, not literal strings.
     */
    override fun trackLoginBottomSheetPage() = trackerManager.trackView(
        pageViewFactory.createTrackedView(StringIds.sc_tracking_state_login_bottom_sheet, StringIds.sc_tracking_parameter_value_section_bottom_sheet)
    )

    // The sheet's button taps go out as assisted-login states, e.g. "login_bottom_sheet_google".
    override fun trackLoginBottomSheetClick(button: String) = onConfirm("login_bottom_sheet_$button")
}
