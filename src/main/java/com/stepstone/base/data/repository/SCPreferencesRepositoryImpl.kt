/*
 * Stores and reads app settings and state through one injected shared-preferences repository,
 * mapping each typed getter and setter of PreferencesStorage to a fixed string key. Getters supply
 * a default when a key is absent, such as "en" for language, true for first start or 0 for
 * timestamps, while the country default comes from an application string resource. Feature flags
 * take both key and default from the flag's runtimeFlag and throw when it is null. Automatic job
 * alert data is kept as Gson JSON text and rebuilt on each read.
 */
package com.stepstone.base.data.repository

import android.app.Application
import app.util3.AutomaticJobAlertData
import com.google.gson.Gson
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import app.experiments.FeatureFlag
import javax.inject.Inject
import javax.inject.Singleton
import app.data.repository.PreferencesStorage
import app.resources.StringIds
import org.apache.commons.lang3.StringUtils

@Singleton
class SCPreferencesRepositoryImpl @Inject constructor(
    private val application: Application,
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) : PreferencesStorage {

    override fun getHost(defaultValue: String): String = getStringPreference("hostPref", defaultValue)

    override fun setCountry(country: String) = setString("countryPref", country)
    /**
     * The resource string is looked up on every call, even when a country is stored, because it is
     * passed as an eagerly evaluated default argument.
     */
    override fun getCountry(): String = getStringPreference(
        "countryPref",
        application.getString(StringIds.sc_settings_default_country)
    )

    override fun setLanguage(language: String) = setString("languagePref", language)
    override fun getLanguage(): String = getStringPreference("languagePref", "en")
    override fun setFirebaseToken(firebaseToken: String) = setString("firebaseToken", firebaseToken)
    override fun getFirebaseToken(): String = getStringPreference("firebaseToken", "")
    /**
     * A missing key and a stored empty string both count as no token, since the getter falls back
     * to "".
     */
    override fun hasFirebaseToken(): Boolean = getFirebaseToken().isNotEmpty()
    override fun setInstallId(installId: String) = setString("installId", installId)
    /**
     * Unlike most getters here, no default is passed, so the value comes from the getString helper
     * below.
     */
    override fun getInstallId(): String = getString("installId")
    override fun getRegisterUserPref(): String = getStringPreference("registerUserPref", "")
    override fun getMyProfilePref(): String = getStringPreference("myProfilePref", "")
    override fun setTokenExpirationTime(value: Long) {
        setLongPreference("tokenExpirationTime", value)
    }

    override fun getTokenExpirationTime(): Long {
        return getLongPreference("tokenExpirationTime", 0L)
    }

    /**
     * After removal, getTokenExpirationTime reports 0L until a new value is set.
     */
    override fun removeTokenExpirationTime() {
        removePreference("tokenExpirationTime")
    }

    override fun getJobAgentAlertsEmailAddress(): String {
        return getString("jobAgentAlertsEmailAddress")
    }

    override fun setJobAgentAlertsEmailAddress(email: String) {
        setString("jobAgentAlertsEmailAddress", email)
    }

    override fun isDiscoverTabHasContent(): Boolean =
        getBooleanPreference("discoverTabHasContent", false)

    override fun setDiscoverTabHasContent(value: Boolean) =
        setBoolean("discoverTabHasContent", value)

    override fun isDiscoverTabContentViewed(): Boolean =
        getBooleanPreference("discoverTabContentViewed", false)

    /**
     * The flag can only be set to true here; it returns to false only if the key is removed or the
     * store is cleared.
     */
    override fun setDiscoverTabContentViewed() =
        setBoolean("discoverTabContentViewed", true)

    override fun getCookiesRefreshThreshold(defaultValue: Long) =
        getLongPreference("cookiesRefreshThreshold", defaultValue)

    override fun setNextAppRatingRequestTimestamp(value: Long) {
        setLongPreference("nextAppRatingRequestTimestamp", value)
    }

    override fun getNextAppRatingRequestTimestamp(): Long {
        return getLongPreference("nextAppRatingRequestTimestamp", 0L)
    }

    override fun setAppRatingSessionCount(value: Int) {
        setIntPreference("appRatingSessionCount", value)
    }

    override fun getAppRatingSessionCount(): Int {
        return getIntPreference("appRatingSessionCount", 0)
    }

    override fun getV5Environment(): String {
        return getStringPreference("v5_environment", "")
    }

    /**
     * Defaults to true, so when nothing is stored the token is treated as still needing to be
     * sent.
     */
    override fun isShouldSendFirebaseToken(): Boolean = getBooleanPreference("shouldSendFirebaseToken", true)

    override fun setShouldSendFirebaseToken(value: Boolean) {
        setBoolean("shouldSendFirebaseToken", value)
    }

    /**
     * Writes under the runtime flag's own key. When runtimeFlag is null, nothing is written and
     * IllegalArgumentException is thrown with the feature name.
     */
    override fun setFeatureEnabled(featureConfig: FeatureFlag, value: Boolean) {
        featureConfig.runtimeFlag
            ?.let {
                sharedPreferencesRepository.putBoolean(it.key, value)
            } ?: throwMissingRuntimeFlag(featureConfig)
    }

    /**
     * An unset flag reports runtimeFlag.defaultValue rather than false. A null runtimeFlag throws
     * instead of returning a value.
     */
    override fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean = featureConfig.runtimeFlag?.let {
        getBooleanPreference(it.key, it.defaultValue)
    } ?: throwMissingRuntimeFlag(featureConfig)

    override fun isShouldEnableHintForSpecialApplyButton(): Boolean =
        getBooleanPreference("shouldEnableHintForSpecialApplyButton", true)

    override fun setShouldEnableHintForSpecialApplyButton(shouldEnableHintForSpecialApplyButton: Boolean) {
        setBoolean(
            "shouldEnableHintForSpecialApplyButton",
            shouldEnableHintForSpecialApplyButton
        )
    }

    override fun setShouldCountryConfirmationMessageAppear(value: Boolean) {
        setBoolean("shouldCountryConfirmationMessageAppear", value)
    }

    override fun isFirstStart(): Boolean = getBooleanPreference("isFirstStart", true)

    override fun setFirstStart(value: Boolean) {
        setBoolean("isFirstStart", value)
    }

    override fun setLocationPermissionAsked(value: Boolean) {
        setBoolean("locationPermissionAsked", value)
    }

    override fun setRecentSearchNotificationEnabled(value: Boolean) {
        setBoolean("recentSearchNotificationEnabled", value)
    }

    override fun isRecentSearchNotificationEnabled(): Boolean =
        getBooleanPreference("recentSearchNotificationEnabled", false)

    override fun setLastNotificationPermissionCallTimestamp(value: Long) {
        setLongPreference("lastNotificationPermissionCallTimestamp", value)
    }

    override fun getLastNotificationPermissionCallTimestamp(): Long =
        getLongPreference("lastNotificationPermissionCallTimestamp", 0L)

    /**
     * Only positive timestamps are stored. For example, 0 or -1 deletes the key, after which
     * getLastTokenRefreshTimestamp returns 0L again.
     */
    override fun setLastTokenRefreshTimestamp(refreshTimestamp: Long) {
        if (refreshTimestamp > 0) {
            setLongPreference("lastTokenRefreshTimestamp", refreshTimestamp)
        } else {
            sharedPreferencesRepository.remove("lastTokenRefreshTimestamp")
        }
    }

    override fun getLastTokenRefreshTimestamp(): Long =
        getLongPreference("lastTokenRefreshTimestamp", 0L)

    override fun setAutomaticJobAlertData(data: AutomaticJobAlertData) {
        // A new Gson instance is built for each write and read, and the whole object is stored as
        // one JSON string.
        val json = Gson().toJson(data)
        setString("automaticJobAlertData", json)
    }

    override fun getAutomaticJobAlertData(): AutomaticJobAlertData {
        val json = getStringPreference("automaticJobAlertData", "")
        // Blank text covers both the empty default, when nothing was stored, and whitespace-only
        // text. In either case a default-constructed AutomaticJobAlertData is returned.
        return if (StringUtils.isBlank(json)) {
            AutomaticJobAlertData()
        } else {
            // Malformed stored JSON is not caught here, so a Gson parse exception reaches the
            // caller.
            Gson().fromJson(
                json,
                AutomaticJobAlertData::class.java
            )
        }
    }

    override fun getMagicLinkSource(): String {
        // Returns "MAGIC_LINK" whenever no source has been stored.
        return getStringPreference("magicLinkSource", "MAGIC_LINK")
    }

    override fun setUpdateSuggestionLastPromptTimestamp(timestamp: Long) {
        setLongPreference("updateSuggestionLastPromptTimestamp", timestamp)
    }

    override fun getUpdateSuggestionLastPromptTimestamp(): Long =
        getLongPreference("updateSuggestionLastPromptTimestamp", 0L)

    override fun getAdobeAnalyticsEcid(): String {
        // Like the other getString-based getters, this relies on the repository's default for an
        // absent key, not on an explicit one.
        return getString("adobeAnalyticsECID")
    }

    override fun setAdobeAnalyticsEcid(id: String) {
        setString("adobeAnalyticsECID", id)
    }

    override fun setUserStatus(status: String) {
        return setString("userStatus", status)
    }

    override fun getUserStatus(): String {
        return getString("userStatus")
    }

    override fun getTrackingMyStepstoneId(): String {
        return getString("trackingMyStepstoneId")
    }

    /**
     * Generic string writer that all string setters in this class route through; it writes
     * straight to the shared repository.
     */
    override fun setString(key: String, value: String) {
        sharedPreferencesRepository.putString(key, value)
    }

    // Falls back to the shared preferences repository's own default value
    override fun getString(key: String): String {
        return sharedPreferencesRepository.getStringOrDefault(key)
    }

    override fun containsKey(key: String): Boolean {
        return sharedPreferencesRepository.containsKey(key)
    }

    /**
     * Used by removeTokenExpirationTime. setLastTokenRefreshTimestamp calls the repository's
     * remove directly instead.
     */
    override fun removePreference(key: String) {
        sharedPreferencesRepository.remove(key)
    }

    override fun setBoolean(key: String, value: Boolean) {
        sharedPreferencesRepository.putBoolean(key, value)
    }

    /**
     * Delegates the whole clear to the shared repository; after it, the getters here fall back to
     * their defaults for any key that was removed.
     */
    override fun clearAll() {
        sharedPreferencesRepository.clearAll()
    }

    /**
     * Most typed getters in this class pass through these helpers with an explicit default, so
     * each default lives at its call site and not in the repository.
     */
    override fun getStringPreference(key: String, defaultValue: String): String =
        sharedPreferencesRepository.getStringOrDefault(key, defaultValue)

    override fun getBooleanPreference(key: String, defaultValue: Boolean) =
        sharedPreferencesRepository.getBooleanOrDefault(key, defaultValue)

    override fun getLongPreference(key: String, defaultValue: Long) =
        sharedPreferencesRepository.getLongOrDefault(key, defaultValue)

    override fun setLongPreference(key: String, value: Long) =
        sharedPreferencesRepository.putLong(key, value)

    /**
     * The int helpers are private and used only for the app-rating session count.
     */
    private fun getIntPreference(key: String, defaultValue: Int) =
        sharedPreferencesRepository.getIntOrDefault(key, defaultValue)

    private fun setIntPreference(key: String, value: Int) =
        sharedPreferencesRepository.putInt(key, value)

    /**
     * Declared as Nothing so it can sit on the right of ?: inside the Boolean expression in
     * isFeatureEnabled and still type-check.
     */
    private fun throwMissingRuntimeFlag(featureConfig: FeatureFlag): Nothing =
        throw IllegalArgumentException("No runtimeFlag provided for feature ${featureConfig.name}")
}
