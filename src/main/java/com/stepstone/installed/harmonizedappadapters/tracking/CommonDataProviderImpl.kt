/*
 * Assembles a new string map of common tracking parameters every time queryParams is read. Values
 * come from the injected UrlConfig, location availability and an app string resource. Each private
 * extension writes one key into the map under construction, and queryParams calls them in turn on
 * a new mutableMapOf. The two entries gated by isEnabled, the suite ID and the user status can be
 * left out.
 */
package com.stepstone.installed.harmonizedappadapters.tracking

import android.annotation.SuppressLint
import android.app.Application
import com.stepstone.base.core.common.os.LocationAvailability
import config.R
import config.UrlConfig
import java.util.Locale
import javax.inject.Inject
import app.params.ParamsProvider
import app.util.getOrPutValue

/**
 * [ParamsProvider] for Adobe
 *
 * This class is responsible for providing common parameters for Adobe tracking
 */
class CommonDataProviderImpl @Inject constructor(
    private val application: Application,
    private val trackingParamsProvider: UrlConfig,
    private val locationUtil: LocationAvailability
) : ParamsProvider {

    private fun MutableMap<String, String>.addAbTestPrefix() {
        getOrPutValue("abTestPrefix", trackingParamsProvider.message)
    }

    private fun MutableMap<String, String>.addPageCountry() {
        // Locale.UK keeps case conversion independent of the device's default locale, so the
        // result is the same on every device.
        val pageCountry = trackingParamsProvider.locale.uppercase(Locale.UK)
        getOrPutValue("pageCountry", pageCountry)
    }

    private fun MutableMap<String, String>.addPageLanguage() {
        // Lowercased with a fixed locale for the same reason as pageCountry.
        val pageLanguage = trackingParamsProvider.source.lowercase(Locale.UK)
        getOrPutValue("pageLanguage", pageLanguage)
    }

    private fun MutableMap<String, String>.addLocationEnabled() {
        val locationEnabled = locationUtil.isLocationAvailable()
        getOrPutValue("user.locationenabled", locationEnabled.toString())
    }

    private fun MutableMap<String, String>.addLoginStatus() {
        val loginStatus = trackingParamsProvider.linkHandler.adobeAnalyticsParameterValue
        getOrPutValue("loginStatus", loginStatus)
    }

    private fun MutableMap<String, String>.addPushNotificationStatus() {
        val pushNotificationStatus = trackingParamsProvider.path
        getOrPutValue("pushNotificationStatus", pushNotificationStatus)
    }

    @SuppressLint("StringFormatInvalid")
    private fun MutableMap<String, String>.addAdobeSuiteId() {
        // The locale value is passed as a format argument into the report suite ID resource, and
        // the annotation silences lint's format check on this call.
        val adobeReportSuiteId = application.getString(
            R.string.sc_settings_adobe_analytics_report_suite_id,
            trackingParamsProvider.locale,
        )

        // An empty resolved ID leaves adobeSuiteId out of the map instead of sending an empty
        // value.
        if (adobeReportSuiteId.isNotEmpty()) {
            getOrPutValue("adobeSuiteId", adobeReportSuiteId)
        }
    }

    private fun MutableMap<String, String>.addLegacyCandidateId() {
        // Added only when isEnabled is set, with authority converted through toString.
        if (trackingParamsProvider.isEnabled) {
            val id = trackingParamsProvider.authority.toString()
            getOrPutValue("legacyCandidateId", id)
        }
    }

    private fun MutableMap<String, String>.addUserStatus() {
        // Needs both isEnabled and a non-empty label, otherwise user.status is absent.
        if (trackingParamsProvider.isEnabled && trackingParamsProvider.label.isNotEmpty()) {
            getOrPutValue(
                "user.status",
                trackingParamsProvider.label,
            )
        }
    }

    /**
     * As a getter, this rebuilds the map and re-reads every source on each access, and nothing is
     * cached between reads.
     */
    override val queryParams: Map<String, String> get() {
        return mutableMapOf<String, String>().apply {
            addLocationEnabled()
            addUserStatus()
            addLoginStatus()
            addAdobeSuiteId()
            addLegacyCandidateId()
            addPageLanguage()
            addPageCountry()
            addAbTestPrefix()
            addPushNotificationStatus()
        }
    }
}
