package com.stepstone.feature.settings.util.analytics.command.pageview.factory

import android.app.Application
import androidx.annotation.StringRes
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.pageview.AbstractPageView
import toothpick.InjectConstructor

/**
 * Builds the page views of the settings screens from string resource ids.
 */
@InjectConstructor
class SCSettingsPageViewFactory(private val application: Application) {

    /**
     * @param eventsDataListRes the page (state) name
     * @param pageId the site section; without it the page is tracked without a section
     */
    fun create(@StringRes eventsDataListRes: Int, @StringRes pageId: Int? = null): AbstractPageView =
        SettingsPageView(application, eventsDataListRes, pageId)

    private class SettingsPageView(
        application: Application,
        @StringRes private val stateRes: Int,
        @StringRes private val sectionRes: Int?
    ) : AbstractPageView(application) {

        override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
            val stateName = appContext.getString(stateRes)
            if (sectionRes == null) {
                adobeAnalyticsReporter.trackPageWithoutSection(stateName)
            } else {
                adobeAnalyticsReporter.trackPage(stateName, appContext.getString(sectionRes))
            }
        }
    }
}
