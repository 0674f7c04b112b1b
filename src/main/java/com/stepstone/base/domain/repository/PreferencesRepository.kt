/*
 * There are two ways in. Named accessors cover the known settings, mostly as set and get or set
 * and is pairs. A key-based group near the end reads and writes any key by name. Time values such
 * as token expiry, rating and notification timestamps are passed as Long, and counts as Int.
 */
package com.stepstone.base.domain.repository

import app.experiments.FeatureFlag
import app.util3.AutomaticJobAlertData

/**
 * The app's key-value settings (host, country, language, tokens, feature overrides and the
 * first-start and notification flags), kept in the shared preferences.
 */
interface PreferencesRepository {
    /**
     * The caller supplies the fallback for the host; getCookiesRefreshThreshold and
     * getStringPreference also take one.
     */
    fun getHost(defaultValue: String): String
    fun setCountry(country: String)
    fun getCountry(): String
    fun setLanguage(language: String)
    fun getLanguage(): String
    fun setFirebaseToken(firebaseToken: String)
    fun getFirebaseToken(): String
    /**
     * Lets callers check for a token before calling getFirebaseToken.
     */
    fun hasFirebaseToken(): Boolean
    fun setInstallId(installId: String)
    fun getInstallId(): String
    fun getRegisterUserPref(): String
    fun getMyProfilePref(): String
    fun setTokenExpirationTime(value: Long)
    fun getTokenExpirationTime(): Long
    /**
     * Removes the stored expiry time rather than writing a new value.
     */
    fun removeTokenExpirationTime()
    fun getJobAgentAlertsEmailAddress(): String
    fun setJobAgentAlertsEmailAddress(email: String)
    fun isDiscoverTabHasContent(): Boolean
    fun setDiscoverTabHasContent(value: Boolean)
    fun isDiscoverTabContentViewed(): Boolean
    /**
     * Takes no argument, so through this interface the viewed flag can only be set, not cleared.
     */
    fun setDiscoverTabContentViewed()
    fun getCookiesRefreshThreshold(defaultValue: Long): Long
    fun setNextAppRatingRequestTimestamp(value: Long)
    fun getNextAppRatingRequestTimestamp(): Long
    fun setAppRatingSessionCount(value: Int)
    fun getAppRatingSessionCount(): Int
    fun getV5Environment(): String
    fun isShouldSendFirebaseToken(): Boolean
    fun setShouldSendFirebaseToken(value: Boolean)
    /**
     * Feature overrides are stored per FeatureFlag, so each flag keeps its own value.
     */
    fun setFeatureEnabled(featureConfig: FeatureFlag, value: Boolean)
    fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean
    fun isShouldEnableHintForSpecialApplyButton(): Boolean
    fun setShouldEnableHintForSpecialApplyButton(shouldEnableHintForSpecialApplyButton: Boolean)
    fun setShouldCountryConfirmationMessageAppear(value: Boolean)
    fun isFirstStart(): Boolean
    fun setFirstStart(value: Boolean)
    fun setLocationPermissionAsked(value: Boolean)
    fun setRecentSearchNotificationEnabled(value: Boolean)
    fun isRecentSearchNotificationEnabled(): Boolean
    fun setLastNotificationPermissionCallTimestamp(value: Long)
    fun getLastNotificationPermissionCallTimestamp(): Long
    fun setLastTokenRefreshTimestamp(refreshTimestamp: Long)
    fun getLastTokenRefreshTimestamp(): Long
    fun setAutomaticJobAlertData(data: AutomaticJobAlertData)
    /**
     * The alert data is stored and returned as one AutomaticJobAlertData object, not as separate
     * keys.
     */
    fun getAutomaticJobAlertData(): AutomaticJobAlertData
    fun getMagicLinkSource(): String
    fun setUpdateSuggestionLastPromptTimestamp(timestamp: Long)
    fun getUpdateSuggestionLastPromptTimestamp(): Long
    fun getAdobeAnalyticsEcid(): String
    fun setAdobeAnalyticsEcid(id: String)
    fun setUserStatus(status: String)
    fun getUserStatus(): String
    fun getTrackingMyStepstoneId(): String
    /**
     * The methods from here to the end work on raw keys. They cover keys that have no named
     * accessor above.
     */
    fun setString(key: String, value: String)
    fun getString(key: String): String
    fun containsKey(key: String): Boolean
    fun removePreference(key: String)
    fun setBoolean(key: String, value: Boolean)
    /**
     * Unlike getString, this takes a fallback from the caller.
     */
    fun getStringPreference(key: String, defaultValue: String): String
}
