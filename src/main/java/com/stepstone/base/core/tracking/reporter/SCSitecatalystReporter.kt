/*
 * Sends page views and actions to the Sitecatalyst analytics wrapper, enriching each with shared
 * user and site context. initialize hands the wrapper the application and the stored install
 * referrer and calls setPrivacyEnabled(false); startSession resets collected data. trackPage,
 * trackPageWithSection and trackAction all pass the caller's map through addCommonData, which
 * writes login state, status, report suite, push and location flags, language, country, unique id
 * and A/B prefix into that map in place before the wrapper call. Keys tied to login or to
 * non-empty values are left out when their condition fails.
 */
package com.stepstone.base.core.tracking.reporter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import com.stepstone.base.core.common.extension.putTrackingValue
import com.stepstone.base.core.common.os.SCLocationServicesChecker
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker
import config.UrlConfig
import com.stepstone.base.core.tracking.TrackingResources
import referrer.ReferrerDetailsModel
import com.stepstone.base.core.tracking.referrer.SCGooglePlayInstallReferrerFetcher
import com.stepstone.base.core.tracking.wrapper.SCSitecatalystApiWrapper
import java.util.Locale
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSitecatalystReporter(
    private val application: Application,
    private val sitecatalystApiWrapper: SCSitecatalystApiWrapper,
    private val trackingParamsProvider: UrlConfig,
    private val locationServicesUtil: SCLocationServicesChecker,
    private val permissionChecker: SCPermissionChecker,
    googlePlayInstallReferrerFetcher: SCGooglePlayInstallReferrerFetcher
) {
    fun initialize() {
        sitecatalystApiWrapper.collectContextData(application)
        sitecatalystApiWrapper.processInstallReferrer(trackingParamsProvider.installReferrer)
        sitecatalystApiWrapper.setPrivacyEnabled(false)
    }

    private fun addUserCountry(map: MutableMap<String, Any>) {
        // Locale.UK keeps the casing independent of the device locale, so "tr" always becomes
        // "TR".
        map.putTrackingValue("user.country", trackingParamsProvider.currentCountryCode.toUpperCase(Locale.UK))
    }

    private fun getLanguage(): String {
        return trackingParamsProvider.language
    }

    private fun addUserLanguage(map: MutableMap<String, Any>) {
        map.putTrackingValue("user.language",
            getLanguage().toLowerCase(Locale.UK))
    }

    private fun addLocationStatus(map: MutableMap<String, Any>) {
        // True only when device location services are on and fine location permission is granted;
        // if either is missing, false is reported.
        map.putTrackingValue("user.locationenabled",
            locationServicesUtil.isLocationEnabled() && permissionChecker.hasPermission(application, Manifest.permission.ACCESS_FINE_LOCATION))
    }

    private fun addLoginState(map: MutableMap<String, Any>) {
        map.putTrackingValue("user.loginstate", trackingParamsProvider.loginState.trackingValue)
    }

    private fun addPushStatus(map: MutableMap<String, Any>) {
        // The boolean is sent as the text Enabled or Disabled.
        map.putTrackingValue("user.pushnotificationstatus",
            if (trackingParamsProvider.isPushNotificationEnabled) "Enabled" else "Disabled")
    }

    @SuppressLint("StringFormatInvalid")
    private fun addReportSuite(map: MutableMap<String, Any>) {
        // The country code is substituted into the resource format string, giving a per-country
        // suite id; an empty result adds no key.
        val trackingReportSuite = application.getString(TrackingResources.sc_settings_sitecatalyst_report_suite_id,
            trackingParamsProvider.currentCountryCode)

        if (trackingReportSuite.isNotEmpty()) {
            map.putTrackingValue("site.reportsuiteID", trackingReportSuite)
        }
    }

    private fun addUniqueUserId(map: MutableMap<String, Any>) {
        if (trackingParamsProvider.isUserLoggedIn) {
            map.putTrackingValue("user.uniqueuserID", trackingParamsProvider.uniqueUserId)
        }
    }

    private fun addAbTestPrefix(map: MutableMap<String, Any>) {
        map.putTrackingValue("user.abtest_prefix", trackingParamsProvider.abTestPrefix)
    }

    private fun addUserStatus(map: MutableMap<String, Any>) {
        // user.status is sent only for logged-in users with a non-empty status, whereas
        // uniqueuserID needs only the login.
        if (trackingParamsProvider.isUserLoggedIn && trackingParamsProvider.userStatus.isNotEmpty()) {
            map.putTrackingValue("user.status", trackingParamsProvider.userStatus)
        }
    }

    fun startSession() {
        sitecatalystApiWrapper.resetData()
    }

    /**
     * Passing an empty section makes addSiteSection skip site.section, so plain page views carry
     * no section key.
     */
    fun trackPage(pageName: String, trackData: MutableMap<String, Any> = mutableMapOf()) =
        trackPageWithSection(pageName, "", trackData)

    fun processInstallReferrer(referrerDetailsModel: ReferrerDetailsModel) {
        // Only the raw referrer string reaches the wrapper; the other referrer details are
        // ignored.
        val referrer = referrerDetailsModel.installReferrerDetails.installReferrer
        sitecatalystApiWrapper.processInstallReferrer(referrer)
    }

    fun trackActivity(activity: Activity) {
        sitecatalystApiWrapper.collectActivityData(activity)
    }

    /**
     * A default map is created anew on each call, but a map passed in by the caller is changed in
     * place by addCommonData.
     */
    fun trackAction(actionName: String, trackData: MutableMap<String, Any> = mutableMapOf()) {
        addCommonData(trackData)
        sitecatalystApiWrapper.trackAction(actionName, trackData)
    }

    fun trackPageWithSection(pageName: String, siteSection: String, trackData: MutableMap<String, Any> = mutableMapOf()) {
        // An empty page name drops the call before any data is added or sent.
        if (pageName.isEmpty()) return
        addSiteSection(siteSection, trackData)
        addCommonData(trackData)
        sitecatalystApiWrapper.trackState(pageName, trackData)
    }

    private fun addSiteSection(siteSection: String, map: MutableMap<String, Any>) {
        if (siteSection.isNotEmpty()) {
            map.putTrackingValue("site.section", siteSection)
        }
    }

    private fun addCommonData(map: MutableMap<String, Any>) {
        addLoginState(map)
        addUserStatus(map)
        addReportSuite(map)
        addPushStatus(map)
        addLocationStatus(map)
        addUserLanguage(map)
        addUserCountry(map)
        addUniqueUserId(map)
        addAbTestPrefix(map)
    }
}
