/*
 * Builds job-alert page-view commands from the injected Application and the given page name, which
 * may be null.
 */
package com.stepstone.feature.alerts.util.analytics.command.pageview

import android.app.Application
import app.analytics5.JobAlertPageViewCommand

import toothpick.InjectConstructor

@InjectConstructor
class SCAlertPageViewFactory(private val application: Application) {

    fun createPageView(pageName: String?) = JobAlertPageViewCommand(application, pageName)
}
