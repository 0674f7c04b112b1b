package app.data.repository

import app.experiments.FeatureFlag
import app.experiments.FeatureFlag2

/**
 * Read-only build and feature configuration, with synchronous getters only.
 */
interface ConfigRepository {
    fun isAnalyticsEnabled(): Boolean
    fun isCrashReportingEnabled(): Boolean
    fun getBaseUrl(): String
    fun getAllowedDomains(): Array<String>
    fun getTimeout(): Int
    fun getRetryCount(): Int
    fun getEnvironmentName(): String
    fun isPushEnabled(): Boolean
    fun getExcludedCountries(): Array<String>
    fun isAdsEnabled(): Boolean
    fun isMapsEnabled(): Boolean
    fun isAdjustEnabled(): Boolean
    fun isLoggingEnabled(): Boolean
    fun getMaxAttempts(): Int
    fun isFeatureX(): Boolean
    /**
     * FeatureFlag is checked here as a Boolean, and FeatureFlag2 through isExperimentEnabled.
     */
    fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean
    fun isRemoteConfigEnabled(): Boolean
    fun isExperimentEnabled(featureConfig: FeatureFlag2): Boolean
    fun isOfflineModeEnabled(): Boolean
    fun getApiKey(): String
    fun isSplashEnabled(): Boolean
    fun getSupportedLanguages(): Array<String>
    fun isPromoEnabled(): Boolean
    fun isRatingEnabled(): Boolean
    fun isTrackingEnabled(): Boolean
    fun isSearchEnabled(): Boolean
    /**
     * Page sizes come as a primitive array.
     */
    fun getPageSizes(): IntArray
    fun getRetryDelay(): Int
    fun getFlags(): Array<String>
    fun isSecure(): Boolean
    fun isVerbose(): Boolean
    fun getVersionName(): String
    fun isRelease(): Boolean
    fun isBetaUser(): Boolean
    fun getBuildType(): String
    /**
     * Looks a setting up by its numeric criteria id.
     */
    fun isSettingEnabled(settingsCriteriaId: Int): Boolean
    fun isLocationEnabled(): Boolean
    fun isSectorEnabled(): Boolean
    fun isSalaryEnabled(): Boolean
}
