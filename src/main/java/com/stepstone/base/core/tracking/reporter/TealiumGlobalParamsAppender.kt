/*
 * Writes one global tracking parameter per method into a caller's mutable map, reading values from
 * the URL config, location availability, the session manager and a hash of the session id. The
 * methods are independent and each touches only its own key, while the composer decides which run
 * and in what order. Some keys are set by plain assignment and always overwrite, others go through
 * the putIfNotNull or putIfNotBlank helpers.
 */
package com.stepstone.base.core.tracking.reporter

import android.net.Uri
import com.stepstone.base.core.common.cryptography.HashGenerator
import com.stepstone.base.core.common.os.LocationAvailability
import com.stepstone.base.core.tracking.SCTrackingSessionManager
import app.util.putIfNotBlank
import app.util.putIfNotBlank as putIfNotEmpty
import app.util.putIfNotNull
import java.util.Locale
import javax.inject.Singleton
import toothpick.InjectConstructor
import config.UrlConfig

/**
 * This is the component that appends global params onto tracking data.
 */
@Singleton
@InjectConstructor
class TealiumGlobalParamsAppender(
    private val hashGenerator: HashGenerator,
    private val locationAvailability: LocationAvailability,
    private val tealiumConfiguration: TealiumConfiguration,
    private val trackingParamsProvider: UrlConfig,
    private val trackingSessionManager: SCTrackingSessionManager
) {

    fun appendBrand(trackData: MutableMap<String, String>) {
        trackData["app.brand"] = trackingParamsProvider.brand()
    }

    fun appendDeeplink(trackData: MutableMap<String, String>, deeplink: Uri?) {
        trackData.putIfNotNull("app.deeplink", deeplink?.toString())
    }

    fun appendAbTestPrefix(trackData: MutableMap<String, String>) {
        trackData["user.abtest_prefix"] = trackingParamsProvider.abTestPrefix()
    }

    /**
     * Appends the state of the device's location.
     */
    fun appendLocationEnabled(trackData: MutableMap<String, String>) {
        // Boolean.toString always yields "true" or "false", so the blank check never drops this
        // key.
        trackData.putIfNotBlank(
            "user.locationenabled",
            locationAvailability.isEnabled().toString()
        )
    }

    fun appendLoginState(trackData: MutableMap<String, String>) {
        trackData["user.loginstate"] = trackingParamsProvider.loginState().trackingValue()
    }

    fun appendPushStatus(trackData: MutableMap<String, String>) {
        trackData.putIfNotBlank("user.pushnotificationstatus", trackingParamsProvider.pushNotificationStatus())
    }

    fun appendLanguage(trackData: MutableMap<String, String>) {
        // A fixed locale keeps case mapping the same whatever the device locale is.
        trackData.putIfNotBlank("user.language", trackingParamsProvider.language().toLowerCase(Locale.UK))
    }

    fun appendCountry(trackData: MutableMap<String, String>) {
        trackData.putIfNotBlank("user.country", trackingParamsProvider.countryCode().toUpperCase(Locale.UK))
    }

    fun appendEmailHash(trackData: MutableMap<String, String>) {
        // putIfNotEmpty is the putIfNotBlank helper under another import name.
        trackData.putIfNotEmpty(
            "user.emailHash",
            trackingParamsProvider.emailHash()
        )
    }

    fun appendHash(trackData: MutableMap<String, String>) {
        // The offset comes from the country locale, for example "de" gives -3 and any unlisted
        // locale gives Long.MIN_VALUE, and it is passed with the session id to the hash generator,
        // with the result stored in its string form.
        trackData["user.hash"] = hashGenerator.generateHash(
            trackingSessionManager.sessionId(),
            tealiumConfiguration.getCountryOffset()
        ).toString()
    }

    fun appendHashId(trackData: MutableMap<String, String>) {
        trackData["user.hashID"] = trackingParamsProvider.hashId()
    }

    fun appendUserId(trackData: MutableMap<String, String>) {
        trackData.putIfNotNull("user.id", trackingParamsProvider.userId())
    }

    fun appendSessionId(trackData: MutableMap<String, String>) {
        trackData["user.sessionID"] = trackingSessionManager.sessionId()
    }
}
