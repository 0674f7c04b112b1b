/*
 * Lists feature configurations. Each one pairs a local debug key with a remote key and may also
 * carry a compile flag resource id. The string default is empty unless an entry supplies one, and
 * none here does. RemoteValue can also mark an entry for A/B test tagging, which only the two last
 * entries use.
 */
package app.experiments

enum class FeatureConfig(
    val compileFlag: Int? = null,
    val debugValue: LocalValue,
    val remoteValue: RemoteValue,
    val defaultValue: String = ""
) {

    /**
     * Has no compile flag, so compileFlag stays null. Its key names match the same-named entry in
     * Experiment.
     */
    SOME_FAKE_EXPERIMENT(
        debugValue = LocalValue("someFakeExperimentDebugFlag"),
        remoteValue = RemoteValue("someFakeExperimentRemoteFlag")
    ),
    /**
     * compileFlag holds a boolean resource id from BoolIds, not the flag's value. The same holds
     * for every entry that sets it.
     */
    DISABLED_LISTING_SECTIONS(
        compileFlag = BoolIds.settings_feature_disable_listing_sections,
        debugValue = LocalValue("disableListingSections"),
        remoteValue = RemoteValue("listing_disabled_web_sections_android")
    ),
    QUICK_FILTERS_CONFIG(
        compileFlag = BoolIds.settings_feature_quick_filters_config,
        debugValue = LocalValue("quickFiltersConfig"),
        remoteValue = RemoteValue("quick_filters_config_QFC")
    ),
    REPORT_THIRD_PARTY_CONTENT_CONFIG(
        compileFlag = BoolIds.settings_feature_report_third_party_content,
        debugValue = LocalValue("reportThirdPartyContentConfig"),
        remoteValue = RemoteValue("report_third_party_content_RTP")
    ),
    /**
     * The remote key is matched exactly as written, including its mixed casing.
     */
    NATIVE_WEBVIEW_LOADING_TIMEOUT(
        compileFlag = BoolIds.settings_native_webview_loading_timeout,
        debugValue = LocalValue("nativeWebViewLoadingTimeout"),
        remoteValue = RemoteValue("native_webView_loader_timeout")
    ),
    /** Empty by default: the cover letter generator then uses its built-in address. */
    COVER_LETTER_GENERATOR_BASE_URL(
        debugValue = LocalValue("coverLetterGeneratorBaseUrl"),
        remoteValue = RemoteValue("cover_letter_generator_base_url")
    ),
    /**
     * This entry and GLOBAL_TRACKING_PROFILE keep trackABTestTag at false.
     */
    GLOBAL_TRACKING_JOB_AD(
        compileFlag = BoolIds.settings_feature_global_tracking_job_ad_enabled,
        debugValue = LocalValue("globalTrackingJobAd"),
        remoteValue = RemoteValue("global_tracking_job_ad_GTJ")
    ),
    GLOBAL_TRACKING_PROFILE(
        compileFlag = BoolIds.settings_feature_global_tracking_profile_enabled,
        debugValue = LocalValue("globalTrackingProfile"),
        remoteValue = RemoteValue("global_tracking_profile_GTP")
    ),
    /**
     * One of only two entries that set trackABTestTag to true. The other is GLOBAL_TRACKING_RLA.
     */
    GLOBAL_TRACKING_MEMBERS_AREA(
        compileFlag = BoolIds.settings_feature_global_tracking_members_area_enabled,
        debugValue = LocalValue("globalTrackingMembersArea"),
        remoteValue = RemoteValue(
            "global_tracking_members_area_GTM",
            trackABTestTag = true
        )
    ),
    GLOBAL_TRACKING_RLA(
        compileFlag = BoolIds.settings_feature_global_tracking_rla_enabled,
        debugValue = LocalValue("globalTrackingRLA"),
        remoteValue = RemoteValue(
            "global_tracking_rla_GTL",
            trackABTestTag = true
        )
    );

    /**
     * Unlike Experiment.LocalValue, name is public here, so callers can read the key.
     */
    data class LocalValue(val name: String)

    /**
     * With false as the default, only entries that pass true are flagged for A/B test tagging.
     */
    data class RemoteValue(
        val name: String,
        val trackABTestTag: Boolean = false
    )
}
