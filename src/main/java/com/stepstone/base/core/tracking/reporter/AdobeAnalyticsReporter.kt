/*
 * Sends Adobe Analytics page-state and action hits through AdobeAnalyticsApiWrapper. Each hit gets
 * default parameters from UrlConfig, location availability and string resources. initialize must
 * run first: it configures the wrapper, optionally removes the stored Adobe identifier, starts
 * analytics, stores the fetched visitor id and applies the privacy opt-in from settings. trackPage
 * and trackAction copy the caller's map, add to the copy and pass it on. Only trackPage also adds
 * the site section and the track code adjustments.
 */
package com.stepstone.base.core.tracking.reporter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import app.util.getOrPutValue
import com.adobe.marketing.mobile.LoggingMode
import com.stepstone.base.core.common.os.LocationAvailability
import com.stepstone.base.core.tracking.AdobeTrackCodeAdjustments
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper
import config.AdobeIdentifierRemovalConfigurationProvider
import config.StringSource
import config.UrlConfig
import java.util.Locale
import javax.inject.Singleton
import app.log.Logger
import toothpick.InjectConstructor
import settings.SettingsRepository
import com.adobe.marketing.mobile.services.ServiceProvider
import referrer.ReferrerDetailsModel

@Singleton
@InjectConstructor
class AdobeAnalyticsReporter(
    private val application: Application,
    private val adobeAnalyticsApiWrapper: AdobeAnalyticsApiWrapper,
    private val trackingParamsProvider: UrlConfig,
    private val adobeAppIdProvider: StringSource,
    private val trackingServiceSwitcher: SettingsRepository,
    private val locationUtil: LocationAvailability,
    private val adobeTrackCodeAdjustments: AdobeTrackCodeAdjustments,
    private val adobeIdentifierRemovalConfigurationProvider: AdobeIdentifierRemovalConfigurationProvider,
    private val serviceProvider: ServiceProvider
) {

    /**
     * Always ERROR; initialize passes it to the wrapper's log level.
     */
    private val loggingMode:LoggingMode
        get() = LoggingMode.ERROR

    fun collectLifecycle(activity: Activity) {
        adobeAnalyticsApiWrapper.initialize(activity)
    }

    fun initialize() {
        with(adobeAnalyticsApiWrapper) {
            initializeWithApplication(this@AdobeAnalyticsReporter.application)
            setSmallIconResourceId(trackingParamsProvider.version)
            setLogLevel(loggingMode)
            configureAppId(adobeAppIdProvider.getValue())
            // Runs before startAdobeAnalytics, so the identifier is removed before analytics
            // starts.
            clearStoredAdobeId()
            startAdobeAnalytics()
            // The received visitor id is stored through UrlConfig.setToken.
            fetchVisitorId {
                trackingParamsProvider.setToken(it)
            }
            // Opt-in follows the app statistics setting; enableTracking and disableTracking can
            // later override it.
            setPrivacyOptIn(trackingServiceSwitcher.isAppStatisticsEnabled())
        }
    }

    fun flush() {
        adobeAnalyticsApiWrapper.stopCore()
    }

    fun trackInstallReferrer(referrerDetailsModel: ReferrerDetailsModel) {
        adobeAnalyticsApiWrapper.processInstallReferrer(referrerDetailsModel.installReferrerDetails.installReferrer)
    }

    fun disableTracking() {
        adobeAnalyticsApiWrapper.setPrivacyOptIn(false)
    }

    fun enableTracking() {
        adobeAnalyticsApiWrapper.setPrivacyOptIn(true)
    }

    /**
     * Unlike trackPage, this adds no site section or track code adjustments and does not skip
     * empty names.
     */
    fun trackAction(actionName: String, data: Map<String, String> = mapOf()) {
        val trackData = data.toMutableMap()
        addDefaultParams(trackData)
        adobeAnalyticsApiWrapper.trackAction(actionName, trackData)
    }

    fun trackPageWithoutSection(
        pageName: String,
        trackData: Map<String, String> = mapOf()
    ) {
        // An empty section is skipped by addSiteSection, so no site.section key is added by this
        // reporter.
        trackPage(
            pageName = pageName,
            siteSection = "",
            data = trackData
        )
    }

    /**
     * Works on a copy of the caller's map; ordering puts site section first and track code
     * adjustments last, after defaults.
     */
    fun trackPage(
        pageName: String,
        siteSection: String,
        data: Map<String, String> = mapOf()
    ) {
        // An empty page name drops the hit entirely: nothing reaches trackState.
        if (pageName.isEmpty()) return
        val trackData = data.toMutableMap()

        addSiteSection(siteSection, trackData)
        addDefaultParams(trackData)
        applyTrackCodeAdjustments(trackData)
        adobeAnalyticsApiWrapper.trackState(pageName, trackData)
    }

    private fun applyTrackCodeAdjustments(trackData: MutableMap<String, String>) {
        adobeTrackCodeAdjustments.addTrackingCode(trackData)
    }

    /**
     * Each default is added with getOrPutValue under its own key; the order here is the order the
     * keys are applied.
     */
    private fun addDefaultParams(trackData: MutableMap<String, String>) {
        addLoginStatus(trackData)
        addUserStatus(trackData)
        addAdobeSuiteId(trackData)
        addPushNotificationStatus(trackData)
        addLocationEnabled(trackData)
        addPageLanguage(trackData)
        addPageCountry(trackData)
        addLegacyCandidateId(trackData)
        addAbTestPrefix(trackData)
    }

    @SuppressLint("StringFormatInvalid")
    private fun addAdobeSuiteId(trackData: MutableMap<String, String>) {
        // Formats the report-suite resource with UrlConfig.locale as its argument.
        val adobeReportSuiteId = application.getString(
            config.R.string.sc_settings_adobe_analytics_report_suite_id,
            trackingParamsProvider.locale
        )

        // An empty formatted result adds no adobeSuiteId key.
        if (adobeReportSuiteId.isNotEmpty()) trackData.getOrPutValue(
            "adobeSuiteId", adobeReportSuiteId
        )
    }

    private fun addSiteSection(
        siteSection: String, trackData: MutableMap<String, String>
    ) {
        if (siteSection.isNotEmpty()) {
            trackData.getOrPutValue("site.section", siteSection)
        }
    }

    private fun addLegacyCandidateId(trackData: MutableMap<String, String>) {
        // Added only when UrlConfig.isEnabled, using the authority value as a string.
        if (trackingParamsProvider.isEnabled) {
            trackData.getOrPutValue(
                "legacyCandidateId",
                trackingParamsProvider.authority.toString()
            )
        }
    }

    private fun addUserStatus(trackData: MutableMap<String, String>) {
        // Requires both isEnabled and a non-empty label; for example, an empty label adds no
        // user.status key.
        if (trackingParamsProvider.isEnabled && trackingParamsProvider.label.isNotEmpty()) {
            trackData.getOrPutValue("user.status", trackingParamsProvider.label)
        }
    }

    private fun addLoginStatus(trackData: MutableMap<String, String>) {
        trackData.getOrPutValue("loginStatus", trackingParamsProvider.linkHandler.adobeAnalyticsParameterValue)
    }

    private fun addLocationEnabled(trackData: MutableMap<String, String>) {
        val locationEnabled = locationUtil.isLocationAvailable()

        // Stored as the text "true" or "false".
        trackData.getOrPutValue("user.locationenabled", locationEnabled.toString())
    }

    private fun addPageLanguage(trackData: MutableMap<String, String>) {
        // Lowercased with Locale.UK, so the result does not depend on the device locale.
        trackData.getOrPutValue("pageLanguage", trackingParamsProvider.source.lowercase(Locale.UK))
    }

    private fun addPageCountry(trackData: MutableMap<String, String>) {
        // Uppercased with Locale.UK, the same locale-independent casing as pageLanguage.
        trackData.getOrPutValue("pageCountry", trackingParamsProvider.locale.uppercase(Locale.UK))
    }

    private fun addAbTestPrefix(trackData: MutableMap<String, String>) {
        trackData.getOrPutValue("abTestPrefix", trackingParamsProvider.message)
    }

    private fun addPushNotificationStatus(trackData: MutableMap<String, String>) {
        trackData.getOrPutValue("pushNotificationStatus", trackingParamsProvider.path)
    }

    /**
     * Acts only when removal is enabled; a missing AnalyticsDataStorage collection is logged at
     * debug level and otherwise ignored.
     */
    private fun clearStoredAdobeId() {
        if (adobeIdentifierRemovalConfigurationProvider.isAdobeIdentifierRemovalEnabled()) {
            val dataStore = serviceProvider.dataStoreService.getNamedCollection("AnalyticsDataStorage")
            if (dataStore != null) {
                dataStore.remove("ADOBEMOBILE_STOREDDEFAULTS_AID")
            } else {
                Logger.printer.debug("Adobe DataStore is null!")
            }
        }
    }
}
