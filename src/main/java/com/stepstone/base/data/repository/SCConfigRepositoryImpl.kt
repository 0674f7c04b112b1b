/*
 * Answers the app's configuration questions mostly by reading booleans, integers, strings and
 * arrays from Android resources through one lazily fetched Resources object. The API key comes
 * from ApisConfigRepository instead. Two answers also read PreferencesStorage: the Smart Lock
 * check compares the stored country with an excluded list, and country confirmation reads a stored
 * boolean. Several methods only delegate to another, so changing a base flag such as radius
 * visibility, criteria locations or where auto-suggest also changes every alias of it. Nothing but
 * the Resources handle is cached, so each call reads its resource again.
 */
package com.stepstone.base.data.repository

import android.app.Application
import app.data.repository.ConfigRepository
import app.data.repository.PreferencesStorage
import app.experiments.ArrayIds
import app.experiments.BoolIds
import app.experiments.FeatureFlag
import app.experiments.FeatureConfig
import app.experiments.IntegerIds
import app.resources.BooleanResources
import app.resources.ConfigIntegerIds
import app.resources.ConfigResources
import app.resources.StringIds
import files.ArrayResIds
import files.IntegerResIds
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCConfigRepositoryImpl @Inject constructor(
    private val application: Application,
    private val preferencesRepository: PreferencesStorage,
    private val apisConfigRepository: ApisConfigRepository
) : ConfigRepository {

    /**
     * Fetched on first use rather than at construction, so the injected Application's resources
     * are touched only once a getter runs, and that same handle serves every later call.
     */
    private val resources by lazy { application.resources }

    override fun showJobSearchResultLogo() = resources.getBoolean(BooleanResources.sc_setting_job_search_result_show_logo)

    override fun showPrivacyStatement() =
        resources.getBoolean(BooleanResources.sc_settings_options_screen_show_privacy_statement)

    override fun getIosMarketplaceUrl() = resources.getString(StringIds.sc_settings_content_ios_marketplace_url)

    override fun getSupportedFileExtensions(): Array<String> = resources.getStringArray(ArrayResIds.settings_supported_file_extensions)

    /**
     * The limit for all attached files together; the per-file limit in
     * getSupportedFileSizeInMegabytes is read from a separate integer resource.
     */
    override fun getSupportedTotalFilesSizeInMegabytes(): Int = resources.getInteger(ConfigIntegerIds.sc_settings_supported_total_files_size_in_megabytes)

    override fun getDefaultRadius(): Int = resources.getInteger(IntegerIds.sc_setting_search_criteria_default_radius)

    override fun getReportSuiteId(): String = resources.getString(StringIds.sc_settings_url_report_suite_id)

    override fun isSearchResultsSortingEnabled(): Boolean = resources.getBoolean(BoolIds.sc_settings_feature_search_results_sorting_enabled)

    override fun getSkillsSupportedInputTypes(): Array<String> =
        resources.getStringArray(ConfigResources.sc_settings_auto_suggest_skills_supported_input_types)

    override fun isForceViewportOnWebviews(): Boolean = resources.getBoolean(BoolIds.sc_settings_feature_force_viewport_on_webviews)

    override fun isFacetedSearchEnabled(): Boolean = resources.getBoolean(BoolIds.sc_settings_feature_faceted_search)

    override fun isCriteriaLocationsEnabled(): Boolean =
        resources.getBoolean(BoolIds.sc_settings_criteria_locations_enabled)

    override fun isDeepLinkingEnabled() = resources.getBoolean(BooleanResources.sc_deep_linking_enabled)
    override fun getMaxAlerts(): Int {
        return resources.getInteger(ConfigIntegerIds.sc_settings_limit_max_alerts)
    }

    override fun isRadiusVisible() = resources.getBoolean(BoolIds.sc_setting_search_criteria_radius_visible)

    /**
     * A null compileFlag is treated as a caller error, not as false: the method throws
     * IllegalArgumentException naming the feature. Only flags backed by a boolean resource id may
     * be passed.
     */
    override fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean =
        featureConfig.compileFlag?.let { resources.getBoolean(it) }
            ?: throw IllegalArgumentException("No compileFlag provided for feature ${featureConfig.name}")

    override fun showSector(): Boolean = resources.getBoolean(BooleanResources.sc_setting_listing_additional_info_show_sector)

    /**
     * Same rule for FeatureConfig: a present resource id is read as a boolean, and a missing one
     * throws instead of defaulting.
     */
    override fun isFeatureEnabled(featureConfig: FeatureConfig): Boolean =
        featureConfig.compileFlag?.let { resources.getBoolean(it) }
            ?: throw IllegalArgumentException("No compileFlag provided for feature ${featureConfig.name}")

    override fun isAnalyticsOptOut(): Boolean = resources.getBoolean(BoolIds.sc_settings_feature_opt_out_from_analytics)

    /**
     * The only answer not taken from resources here; it is delegated to the injected
     * ApisConfigRepository on each call.
     */
    override fun getApiKey(): String = apisConfigRepository.facadeApiKey

    /**
     * A getter rather than a stored field, so the string resource is looked up on every access.
     */
    override val googlePlacesApiKey: String get() = resources.getString(StringIds.sc_settings_google_maps_api_key)

    override fun isAutoSuggestWhereEnabled(): Boolean = resources.getBoolean(BoolIds.sc_settings_feature_auto_suggest_where)

    override fun getWhatSupportedInputTypes(): Array<String> =
        resources.getStringArray(ConfigResources.sc_settings_auto_suggest_what_supported_input_types)

    override fun showAboutUs(): Boolean = resources.getBoolean(BooleanResources.sc_settings_options_screen_show_about_us)

    override fun showTerms(): Boolean = resources.getBoolean(BooleanResources.sc_settings_options_screen_show_terms)

    override fun isRecentSearchNotificationsEnabled(): Boolean =
        resources.getBoolean(BoolIds.sc_settings_feature_recent_search_notifications)

    override fun isLanguagePickerEnabled(): Boolean = resources.getBoolean(BoolIds.sc_settings_feature_language_picker)

    /**
     * Callers always get at least one radius. An empty configured array is replaced by a
     * one-element array holding the default radius, so with no values and a default of 25 the
     * result is [25]. A non-empty array is returned as read.
     */
    override fun getRadiusValues(): IntArray {
        val radiusValues = resources.getIntArray(ArrayIds.sc_setting_search_criteria_radius_values)
        return if (radiusValues.isEmpty()) intArrayOf(getDefaultRadius()) else radiusValues
    }

    override fun getSupportedFileSizeInMegabytes(): Int =
        resources.getInteger(IntegerResIds.settings_supported_file_size_in_megabytes)

    override fun getCompanySupportedInputTypes(): Array<String> =
        resources.getStringArray(ConfigResources.sc_settings_auto_suggest_company_supported_input_types)

    override fun showEmploymentType() = resources.getBoolean(BooleanResources.sc_setting_listing_additional_info_show_employment_type)

    override fun isAppIndexingEnabled(): Boolean = resources.getBoolean(BoolIds.sc_settings_feature_app_indexing)

    override fun getRoomDatabaseName(): String = resources.getString(StringIds.sc_settings_room_database_name)

    override fun isDeferredDeepLinkingGenerationEnabled(): Boolean =
        resources.getBoolean(BooleanResources.sc_settings_feature_deferred_deep_linking_generation_enabled)

    override fun isAppRatingEnabled(): Boolean = resources.getBoolean(BoolIds.sc_settings_feature_app_rating_enabled)

    override fun getDatabaseName(): String = resources.getString(StringIds.sc_settings_database_name)

    /**
     * The caller supplies a raw boolean resource id. An id with no matching resource makes
     * Resources throw NotFoundException, not return false.
     */
    override fun isSettingEnabled(settingsCriteriaId: Int): Boolean = resources.getBoolean(settingsCriteriaId)

    override fun isShowOfferTitlesForMultiplePushEnabled(): Boolean =
        resources.getBoolean(BoolIds.sc_settings_feature_show_offer_titles_for_multiple_offer_push_notifications)

    // Smart Lock stays off when the current country is in the excluded list
    override fun isSmartLockEnabled(): Boolean {
        // The resource flag gates everything else: when it is false, the excluded list and the
        // stored country are never read.
        var isEnabled = resources.getBoolean(BoolIds.sc_settings_feature_smart_lock)
        if (isEnabled) {
            val excludeCountriesForSmartLock = resources.getStringArray(ConfigResources.sc_settings_smart_lock_excluded_countries)
            // With an empty excluded list the flag stands as read, and the preferences are not
            // consulted.
            if (!excludeCountriesForSmartLock.isEmpty()) {
                val countryCode = preferencesRepository.getCountry()
                // Uses exact, case-sensitive equality. With excluded ["de", "at"], a stored "de"
                // leaves a non-empty filter result and turns Smart Lock off, while "DE" or "ch"
                // leaves it on.
                isEnabled = excludeCountriesForSmartLock.filter {
                    countryCode == it
                }.isEmpty()
            }
        }
        return isEnabled
    }

    override fun isTrackUserStatusEnabled(): Boolean = resources.getBoolean(BoolIds.sc_settings_feature_track_user_status)

    // The alert list's settings entry opens the notification settings screen.
    override fun isAlertSettingsAvailable(): Boolean = isNotificationSettingsEnabled()

    // The notification settings screen lists the email settings sections and the recent search switch.
    override fun isNotificationSettingsEnabled(): Boolean =
        resources.getBoolean(BoolIds.settings_show_email_settings_sections) || isRecentSearchNotificationsEnabled()

    // The application settings screen holds only the analytics opt-out switch.
    override fun isApplicationSettingsEnabled(): Boolean = isAnalyticsOptOut()

    /**
     * Property form of isCriteriaLocationsEnabled, so both always follow the same resource.
     */
    override val isLocationLabelsEnabled: Boolean
        get() = isCriteriaLocationsEnabled()

    /**
     * Property form of isRadiusVisible, which also drives isSliderRadiusEnabled.
     */
    override val isDistanceLabelEnabled: Boolean
        get() = isRadiusVisible()

    // Confirmed once no country confirmation message is pending (the flag the country change sets).
    override fun isCountryConfirmed(): Boolean =
        !preferencesRepository.getBooleanPreference("shouldCountryConfirmationMessageAppear", false)

    /**
     * The listing header's company logo beside the description.
     */
    override fun isDescriptionFeatureEnabled(): Boolean = resources.getBoolean(BooleanResources.sc_setting_listing_header_show_logo)

    /**
     * The radius slider shows wherever the radius is visible; otherwise the radius stays collapsed.
     */
    override fun isSliderRadiusEnabled(): Boolean = isRadiusVisible()

    /**
     * Alias of the where auto-suggest flag; there is no separate resource for it.
     */
    override fun isWhereSearchEnabled(): Boolean = isAutoSuggestWhereEnabled()

    /**
     * Alias of isCriteriaLocationsEnabled, the same flag that isLocationLabelsEnabled reads.
     */
    override fun isLocationsListEnabled(): Boolean = isCriteriaLocationsEnabled()
}
