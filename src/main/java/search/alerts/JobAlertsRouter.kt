/*
 * Composable entry point that renders the job alerts screen with no arguments.
 */
package search.alerts

import androidx.compose.runtime.Composable
import jobalerts.JobAlertsScreen

internal class JobAlertsRouter {

    @Composable
    fun makeJobAlertsView() {
        JobAlertsScreen()
    }
}
