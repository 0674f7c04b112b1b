/*
 * Keeps one reusable composable lambda that renders the job alerts view through JobSearchRouter.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import androidx.compose.runtime.Composable
import app.search.JobSearchRouter

internal object ComposableSingletons {
    var alertsRootContent: @Composable () -> Unit = {
        JobSearchRouter().makeJobAlertsView()
    }
}
