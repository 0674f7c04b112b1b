/*
 * Reattributes the user in Adjust through a job-match deep link, and only the Adjust hook is
 * overridden. The init block injects the values provider and the preferences storage.
 * configureAdjust then reads the install id and asks the provider for a link built from it. When a
 * link comes back, it is parsed to a Uri and passed to Adjust.appWillOpenUrl with the app context.
 * A null link reports nothing.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import android.net.Uri
import com.adjust.sdk.Adjust
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import app.di3.ScopeManager
import javax.inject.Inject
import app.data.repository.PreferencesStorage
import tracking4.AbstractTrackingReporter

class JobMatchUserReattributionEvent(application: Application) : AbstractTrackingReporter(application) {

    init {
        // fills the @Inject fields below
        ScopeManager.injectIntoBaseScope(this)
    }

    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

    @Inject
    lateinit var preferencesRepository: PreferencesStorage


    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        val maintenanceId = preferencesRepository.getInstallId()
        val jobMatchDeepLinkUrl = adjustEventValuesProvider.getJobMatchDeepLinkUrl(maintenanceId)
        // hands the deep link to Adjust so the user is attributed to it
        jobMatchDeepLinkUrl?.let {
            val deepLink = Uri.parse(it)
            Adjust.appWillOpenUrl(deepLink, appContext)
        }
    }
}
