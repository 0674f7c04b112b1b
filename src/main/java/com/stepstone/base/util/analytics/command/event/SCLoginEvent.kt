/*
 * Reports a login to Adjust, Adobe and Firebase, each through its own hook. The Adjust token comes
 * from a provider that is injected while the object is built. The Adobe action carries the login
 * source passed in by the caller, and Firebase gets a simple event with no parameters.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import app.di3.ScopeManager
import tracking4.AbstractTrackingReporter
import javax.inject.Inject

class SCLoginEvent(
	application: Application,
	private val registerLoginSource: String
) : AbstractTrackingReporter(application) {

	@Inject
	lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

	init {
		// Must complete before configureAdjust runs, because that hook reads the lateinit
		// provider.
		ScopeManager.injectIntoBaseScope(this)
	}

	override fun configureAdjust(adjustReporter: SCAdjustReporter) {
		adjustReporter.token = adjustEventValuesProvider.loginToken()
	}

	override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
		adobeAnalyticsReporter.trackAction("Login", getAdobeParams())
	}

	override fun configureFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
		firebaseAnalyticsReporter.logSimpleEvent("b2c_login")
	}

	/**
	 * Builds a new map on each call, holding the login counter flag and the caller's source
	 * string, which is sent unchanged.
	 */
	private fun getAdobeParams(): Map<String, String> {
		val adobeEventParams = HashMap<String, String>()

		adobeEventParams["user.loginevent"] = "1"
		adobeEventParams["user.registerloginsource"] = registerLoginSource

		return adobeEventParams
	}
}
