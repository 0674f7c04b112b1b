/*
 * Creates page-view tracking commands for the quiz splash and extended persona screens. Each
 * GoodCoPageView keeps its page name and, when configured for Adobe, reports it through
 * trackPageWithoutSection, so no section is attached.
 */
package com.stepstone.feature.goodco.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.pageview.AbstractPageView
import toothpick.InjectConstructor

@InjectConstructor
class GoodCoPageViewFactory(private val application: Application) {

    fun createSplashPageView() = GoodCoPageView(application, "GoodCo Splash")
    fun createExtendedPersonaPageView() = GoodCoPageView(application, "GoodCo Extended Persona")

    class GoodCoPageView(application: Application, private val pageName: String) : AbstractPageView(application) {
        override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
            adobeAnalyticsReporter.trackPageWithoutSection(pageName)
        }
    }
}
