package app.data.repository

import app.util3.AutomaticJobAlertData
import app.experiments.FeatureFlag

/**
 * Getters return non-null values, so an implementation has to supply some value when nothing is
 * stored.
 */
interface PreferencesStorage {
    fun setAppRated(value: Boolean)
    fun setLastRatingTime(value: Long)
    fun setSessionTime(value: Long)
    fun getPushToken(): String
    fun setPushEnabled(value: Boolean)
    fun setAnalyticsEnabled(value: Boolean)
    fun setDeviceToken(value: String)
    fun isFirstLaunch(): Boolean
    /**
     * defaultValue is what comes back when no launch time is stored.
     */
    fun getLastLaunchTime(defaultValue: Long): Long
    fun setUserName(value: String)
    fun getUserName(): String
    fun getUserEmail(): String
    fun isOnboardingShown(): Boolean
    fun setOnboardingShown(value: Boolean)
    fun getCount(): Long
    /**
     * defaultValue is what comes back when key has no stored string.
     */
    fun getStringValue(key: String, defaultValue: String): String
    fun setSessionToken(value: String)
    fun setRefreshToken(value: String)
    fun isUserLoggedIn(): Boolean
    fun setCountryCode(value: String)
    fun setLastSyncTime(value: Long)
    fun getLanguageCountValue(): Int
    fun getSearchQuery(): String
    fun isLocationEnabled(): Boolean
    fun setLocationEnabled(value: Boolean)
    fun setAutomaticJobAlert(value: AutomaticJobAlertData)
    fun getAccessToken(): String
    fun getAccessTokenExpiry(): Long
    fun getRefreshTokenValue(): String
    fun setTutorialCompleted(value: Boolean)
    fun getUserId(): String
    fun setStoredVersion(value: Int)
    fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean
    fun setInstallTime(value: Long)
    fun getDeviceId(): String
    fun getInstallTime(): Long
    fun getLocale(): String
    /**
     * defaultValue is returned when no locale is stored.
     */
    fun getLocaleOrDefault(defaultValue: String): String
    fun setNotificationsEnabled(value: Boolean)
    fun getNotificationToken(): String
    fun setDeviceId(value: String)
    fun setFeatureEnabled(flag: FeatureFlag, value: Boolean)
    /**
     * clearSession and clear are separate operations, and the shown contract does not say which
     * keys each one removes.
     */
    fun clearSession()
    fun getCookie(): String
    fun getCountryCodeValue(): String
    fun getSessionStartTime(): Long
    fun hasSeenIntro(): Boolean
    fun isDebugMode(): Boolean
    fun setLocale(value: String)
    fun clear()
    fun getString(key: String): String
    fun putString(key: String, value: String)
    fun getAutomaticJobAlert(): AutomaticJobAlertData
    fun contains(key: String): Boolean
    fun isFirstRun(): Boolean
    fun setLastSeenTime(value: Long)
    fun putBoolean(key: String, value: Boolean)
    fun getLastSeenTime(): Long
    fun setCookie(value: String)
}
