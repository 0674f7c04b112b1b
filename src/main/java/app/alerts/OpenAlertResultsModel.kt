/*
 * Immutable holder pairing an alert id with a default entry source, results-screen entry point and
 * request code 3.
 */
package app.alerts

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint

data class OpenAlertResultsModel(
    val alertId: String,
    val entrySource: String = "MobileAppAlertManager",
    val entryPoint: SCSearchResultsScreenEntryPoint = SCSearchResultsScreenEntryPoint.Alerts.AlertList,
    val requestCode: Int = 3
)
