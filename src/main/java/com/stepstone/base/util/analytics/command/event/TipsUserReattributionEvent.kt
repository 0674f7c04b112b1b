/*
 * Sends Adjust a reattribution URL built from the stored install id, through the Adjust hook only.
 * The provider and the preference storage are field-injected in init, so they are set before
 * configureAdjust can read them.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import android.net.Uri
import com.adjust.sdk.Adjust
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import app.di3.ScopeManager
import app.data.repository.PreferencesStorage
import tracking4.AbstractTrackingReporter
import javax.inject.Inject

class TipsUserReattributionEvent(application: Application) : AbstractTrackingReporter(application) {

    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

    @Inject
    lateinit var preferencesRepository: PreferencesStorage

    init {
        ScopeManager.injectIntoBaseScope(this)
    }

    override fun configureAdjust(adjustReporter: SCAdjustReporter) {
        val attributionId = preferencesRepository.getInstallId()
        // A null URL skips the Adjust call entirely, so no reattribution is attempted.
        val url = adjustEventValuesProvider.reattributionUrl(attributionId)
        // Hands the stored reattribution link to Adjust as if the app had been opened with it
        url?.let {
            val uri = Uri.parse(it)
            Adjust.appWillOpenUrl(uri, appContext)
        }
    }
}
