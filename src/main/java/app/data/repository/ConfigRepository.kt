/*
 * Read-only configuration: which screens, labels and features show, limits such as the maximum
 * alerts and file sizes, supported input types and file extensions, keys and database names. Every
 * member is a synchronous getter. Three of them are Kotlin properties rather than functions.
 */
package app.data.repository

import app.experiments.FeatureFlag
import app.experiments.FeatureConfig

interface ConfigRepository {
    fun showJobSearchResultLogo(): Boolean
    fun showPrivacyStatement(): Boolean
    fun getIosMarketplaceUrl(): String
    fun getSupportedFileExtensions(): Array<String>
    /**
     * Total size limit for all files together, in megabytes; the per-file limit is
     * getSupportedFileSizeInMegabytes.
     */
    fun getSupportedTotalFilesSizeInMegabytes(): Int
    /**
     * A single Int radius, separate from the list that getRadiusValues returns.
     */
    fun getDefaultRadius(): Int
    fun getReportSuiteId(): String
    fun isSearchResultsSortingEnabled(): Boolean
    fun getSkillsSupportedInputTypes(): Array<String>
    fun isForceViewportOnWebviews(): Boolean
    fun isFacetedSearchEnabled(): Boolean
    fun isCriteriaLocationsEnabled(): Boolean
    fun isDeepLinkingEnabled(): Boolean
    fun getMaxAlerts(): Int
    fun isRadiusVisible(): Boolean
    /**
     * isFeatureEnabled is overloaded, here for a FeatureFlag and below for a FeatureConfig; the
     * argument type picks the overload.
     */
    fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean
    fun showSector(): Boolean
    fun isFeatureEnabled(featureConfig: FeatureConfig): Boolean
    fun isAnalyticsOptOut(): Boolean
    fun getApiKey(): String
    val googlePlacesApiKey: String
    fun isAutoSuggestWhereEnabled(): Boolean
    fun getWhatSupportedInputTypes(): Array<String>
    fun showAboutUs(): Boolean
    fun showTerms(): Boolean
    fun isRecentSearchNotificationsEnabled(): Boolean
    fun isLanguagePickerEnabled(): Boolean
    /**
     * Radius values come as a primitive array.
     */
    fun getRadiusValues(): IntArray
    /**
     * Per-file size limit in megabytes, separate from the total at
     * getSupportedTotalFilesSizeInMegabytes.
     */
    fun getSupportedFileSizeInMegabytes(): Int
    fun getCompanySupportedInputTypes(): Array<String>
    fun showEmploymentType(): Boolean
    fun isAppIndexingEnabled(): Boolean
    /**
     * Two database names are kept apart: this one for Room and getDatabaseName for the other
     * store.
     */
    fun getRoomDatabaseName(): String
    fun isDeferredDeepLinkingGenerationEnabled(): Boolean
    fun isAppRatingEnabled(): Boolean
    fun getDatabaseName(): String
    /**
     * Takes a numeric criteria id, unlike the boolean getters around it, which take no argument.
     */
    fun isSettingEnabled(settingsCriteriaId: Int): Boolean
    fun isShowOfferTitlesForMultiplePushEnabled(): Boolean
    fun isSmartLockEnabled(): Boolean
    fun isTrackUserStatusEnabled(): Boolean
    fun isAlertSettingsAvailable(): Boolean
    fun isNotificationSettingsEnabled(): Boolean
    fun isApplicationSettingsEnabled(): Boolean
    val isLocationLabelsEnabled: Boolean
    val isDistanceLabelEnabled: Boolean
    fun isCountryConfirmed(): Boolean
    fun isDescriptionFeatureEnabled(): Boolean
    fun isSliderRadiusEnabled(): Boolean
    fun isWhereSearchEnabled(): Boolean
    fun isLocationsListEnabled(): Boolean
}
