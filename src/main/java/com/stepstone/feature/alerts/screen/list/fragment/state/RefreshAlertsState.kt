package com.stepstone.feature.alerts.screen.list.fragment.state

/**
 * Reloads the list after something outside it changed the alerts (a broadcast, a returning screen,
 * a resume); it reads them the same way as the first load.
 */
class RefreshAlertsState : LoadingAlertsState()
