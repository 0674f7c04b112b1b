/*
 * Enumerates boolean features and, for each entry, the sources a reader may consult for its value;
 * the enum only stores these descriptors and decides nothing itself. Each constant is built once
 * at class load through the constructor, which copies its five arguments into final fields that
 * the getters return unchanged. RemoteValue pairs a key with a boolean resource id for remote or
 * experiment lookups, and RuntimeValue pairs a preference key with a boolean fallback.
 * getDebugFlag and getMinVersion return null for every entry, so callers of either see null.
 */
package app.experiments;

/**
 * The app's boolean features. Each entry names where its value can come from: the compiled-in
 * boolean resource (compileFlag), a remote config key with its default resource (remoteFlag), an
 * experiment key (experimentFlag) and a stored runtime preference (runtimeFlag, also read as the
 * preferenceFlag). defaultValue matches the compiled-in resource where there is one.
 */
public enum FeatureFlag {

    /**
     * Entries sit in name order. ordinal() and values() follow declaration order, so inserting an
     * entry renumbers every entry after it. The arguments are compileFlag, remoteFlag,
     * experimentFlag, runtimeFlag and defaultValue; here only the compiled-in resource is set, and
     * defaultValue is false.
     */
    ADJUST_TRACKING(BoolIds.sc_settings_tracker_use_adjust, null, null, null, false),
    ALERT_EMAIL_LIST(BoolIds.sc_settings_feature_alert_email_list_enabled, null, null, null, true),
    APPLIED_JOBS_SYNCHRONIZATION(BoolIds.sc_settings_feature_applied_jobs_sync, null, null, null, true),
    APPLY_ENABLE_LOADING_MESSAGE(BoolIds.settings_feature_apply_enable_loading_message_ALM, null, null, null, true),
    APP_COUNTRY_PARAMETER(BoolIds.settings_feature_app_country_parameter, null, null, null, false),
    APP_REMOVAL_NOTICE(BoolIds.settings_feature_app_removal_notice, null, null, null, false),
    /**
     * Every source is null here, so getDefaultValue, true, is the only value this entry carries.
     * Many entries below share this shape, e.g. COVER_LETTER with true and DISABLE_LOGIN_LATER
     * with false.
     */
    APP_STEPPER(null, null, null, null, true),
    AUTOMATIC_JOB_ALERT_CREATION(BoolIds.settings_feature_automatic_job_alert_creation, null, null, null, true),
    AUTO_SUGGEST_WHAT(BoolIds.sc_settings_feature_auto_suggest_what, null, null, null, true),
    AUTO_SUGGEST_WHERE(BoolIds.sc_settings_feature_auto_suggest_where, null, null, null, true),
    BYPASS_HTTPS_CERTIFICATE(null, null, null, null, false),
    CHECK_USER_STATUS(BoolIds.sc_settings_feature_check_user_status, null, null, null, false),
    COMPANY_HUB(BoolIds.sc_settings_feature_company_hub, null, null, null, false),
    CONSOLIDATED_APPLIED_JOBS(BoolIds.settings_consolidated_applied_jobs_enabled, null, null, null, false),
    CONSOLIDATED_FACEBOOK_LOGIN(BoolIds.settings_consolidated_facebook_login_enabled, null, null, null, false),
    CONSOLIDATED_JOB_ALERTS(BoolIds.settings_consolidated_job_alerts_enabled, null, null, null, false),
    CONSOLIDATED_MAGIC_LINK_LOGIN(BoolIds.settings_consolidated_magic_link_login_enabled, null, null, null, false),
    CONSOLIDATED_SAVED_JOBS(BoolIds.settings_consolidated_saved_jobs_enabled, null, null, null, false),
    CONSOLIDATED_SAVE_UNSAVE_JOB(BoolIds.settings_consolidated_save_unsave_job_enabled, null, null, null, false),
    CONSOLIDATED_TOKEN(BoolIds.settings_consolidated_token_enabled, null, null, null, false),
    COVER_LETTER(null, null, null, null, true),
    DISABLE_COVER_LETTER_GENERATOR_API(null, null, null, null, false),
    DISABLE_LOGIN_LATER(null, null, null, null, false),
    DISPLAY_BADGE_REMOTE(BoolIds.settings_feature_display_badge_remote, null, null, null, false),
    EASY_APPLY_LABEL_ANIMATION(BoolIds.settings_feature_easy_apply_label_animation, null, null, null, true),
    EMAIL_NOTIFICATIONS(BoolIds.settings_email_notifications_enabled, null, null, null, true),
    ENABLE_COVER_LETTER_GENERATOR(null, null, null, null, true),
    ENABLE_COVER_LETTER_MANAGEMENT(null, null, null, null, true),
    ENABLE_EMAIL_SETTINGS(BoolIds.settings_show_email_settings_sections, null, null, null, true),
    /**
     * The only entry with an experimentFlag. It reuses RemoteValue, so the experiment key comes
     * with its own default resource, and the entry has no compileFlag.
     */
    EXPERIMENT_EMPTY_RESULT_LIST_REMOVE_JA_SUGGESTION(null, null, new RemoteValue("experiment_empty_result_list_remove_ja_suggestion", BoolIds.experiment_empty_result_list_remove_ja_suggestion), null, false),
    EXPERIMENT_RESULT_LIST_JOB_ALERT_BUTTON(null, null, null, null, false),
    /**
     * One of four entries with a runtimeFlag, with SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS,
     * SHOW_ONBOARDING and SHOW_RESULT_LIST_FILTER_HINT. Here the preference's fallback is false
     * while defaultValue is true. The two are separate fields read through
     * RuntimeValue.getDefaultValue and FeatureFlag.getDefaultValue, so which one applies depends
     * on the getter a reader calls.
     */
    EXPLANATION_SHEET_DISPLAYED(null, null, null, new RuntimeValue("explanationSheetDisplayed", false), true),
    /**
     * FACEBOOK_LOGIN and GOOGLE_LOGIN are the only entries with a remoteFlag, each beside a
     * compileFlag. The remote key's default lives in its own resource, so
     * getRemoteFlag().getDefaultResId() is independent of the false given as defaultValue.
     */
    FACEBOOK_LOGIN(BoolIds.sc_settings_feature_facebook_login, new RemoteValue("facebook_login_enabled_FLE", BoolIds.sc_remote_config_default_facebook_login_enabled_FLE), null, null, false),
    FACEBOOK_TRACKING(BoolIds.sc_settings_tracker_use_facebook, null, null, null, false),
    GLOBAL_BRAND(BoolIds.settings_feature_global_brand_enabled, null, null, null, false),
    GOOD_CO_INTEGRATION(null, null, null, null, true),
    /**
     * Same shape as FACEBOOK_LOGIN, but defaultValue is true.
     */
    GOOGLE_LOGIN(BoolIds.sc_settings_feature_google_login, new RemoteValue("google_login_enabled_GLE", BoolIds.sc_remote_config_default_google_login_enabled_GLE), null, null, true),
    GOOGLE_TAGS_CONSENT_REQUIRED(BoolIds.settings_feature_google_tags_consent_required, null, null, null, false),
    HARMONISED_AUTH(BoolIds.settings_harmonised_auth_enabled, null, null, null, true),
    HARMONISED_HOST(BoolIds.settings_harmonised_host_enabled, null, null, null, false),
    HARMONIZED_APPLY(BoolIds.settings_harmonized_apply_enabled, null, null, null, false),
    HARMONIZED_APPLY_CONFIRMATION(BoolIds.settings_harmonized_apply_confirmation_enabled, null, null, null, false),
    HARMONIZED_JOB_AD(BoolIds.settings_harmonized_job_ad_enabled, null, null, null, false),
    HARMONIZED_RESULT_LIST(BoolIds.settings_harmonized_result_list_enabled, null, null, null, false),
    IMPROVED_SALARY_INFO_ON_LISTING(BoolIds.settings_feature_improved_salary_info_on_listing, null, null, null, false),
    JOB_AGENT_ALERTS(BoolIds.sc_settings_feature_job_agent_alerts, null, null, null, true),
    JOB_ALERT_CREATION_PUSH_ENABLED(BoolIds.settings_feature_job_alert_creation_push_enabled, null, null, null, true),
    LISTING_EXTERNAL_APPLICATION_CTA_COPY(BoolIds.settings_feature_copy_change_external_applications_cta, null, null, null, false),
    LISTING_INTERESTED_BUTTON_EXPERIMENT(BoolIds.settings_feature_listing_bottom_sheet_interested_or_apply_now, null, null, null, true),
    LISTING_RECRUITER_CONTACT(BoolIds.settings_feature_listing_recruiter_contact, null, null, null, true),
    MAGIC_LINKS(BoolIds.sc_settings_feature_magic_link, null, null, null, false),
    MAP_WITH_RADIUS_ENABLED(BoolIds.settings_feature_map_with_radius_enabled, null, null, null, true),
    MULTIDIMENSIONAL_PERSONALISED_SEARCH(BoolIds.sc_settings_feature_mps_search, null, null, null, false),
    NATIVE_REGISTRATION(BoolIds.sc_settings_feature_native_registration, null, null, null, true),
    ONBOARDING_NEW_WHAT_FLOW(BoolIds.settings_feature_onboarding_new_what_flow, null, null, null, true),
    OPTIONAL_COVER_LETTER(null, null, null, null, true),
    OVERRIDE_APPLY_URL(BoolIds.sc_settings_feature_override_apply_url_for_internal_apply, null, null, null, false),
    PERSONAL_INFO_EDITABLE(BoolIds.sc_settings_feature_personal_info_editable, null, null, null, true),
    PREDICTED_SALARY_ENABLED(BoolIds.sc_settings_feature_predicted_salary, null, null, null, true),
    PROFILE_EDUCATION(null, null, null, null, true),
    PROFILE_LANGUAGES(null, null, null, null, true),
    PROFILE_WORK_EXPERIENCE(null, null, null, null, true),
    QUICK_FILTERS_ON_RESULT_LIST(BoolIds.settings_feature_quick_filters_on_result_list, null, null, null, false),
    REMOVE_ADOBE_AID(null, null, null, null, true),
    RESULT_LIST_SEARCH_BAR_DYNAMIC_BACKGROUND_ENABLED(BoolIds.settings_feature_result_list_searchbar_dynamic_background_enabled, null, null, null, false),
    SCREENING_QUESTIONS(BoolIds.settings_feature_screening_questions, null, null, null, true),
    SCREENSHOT_PREVENTION(BoolIds.settings_feature_screenshot_prevention, null, null, null, false),
    SEARCH_RESULT_LOGIN_ACTION_BANNER(null, null, null, null, true),
    SEMANTIC_SEARCH_EXTENSIONS_FIRST(BoolIds.settings_feature_semantic_search_extensions_first, null, null, null, false),
    SHOULD_MANAGE_CV_VIA_FILE_MANAGER(BoolIds.sc_settings_feature_cv_via_file_manager, null, null, null, true),
    SHOULD_MANAGE_CV_VIA_PROFILE(BoolIds.sc_settings_feature_cv_via_profile, null, null, null, true),
    SHOULD_MANAGE_OTHER_DOCS_VIA_FILE_MANAGER(BoolIds.settings_feature_other_docs_via_file_manager, null, null, null, true),
    SHOULD_MOVE_LOGIN_WALL_FOR_NATIVE_APPLY(null, null, null, null, true),
    SHOULD_SHOW_CV_UPLOAD_NOTIFICATION(BoolIds.settings_feature_show_cv_upload_notification, null, null, null, true),
    SHOULD_SHOW_JOB_ALERT_CREATION_NOTIFICATION(BoolIds.settings_feature_job_alert_creation_notification, null, null, null, true),
    SHOULD_SHOW_JOB_SKILLS_UPLOAD_NOTIFICATION(BoolIds.settings_feature_job_skills_notification, null, null, null, true),
    SHOULD_SHOW_LOG_IN_NOTIFICATION(null, null, null, null, true),
    SHOULD_SHOW_PROFILE_BADGE_CONTINUOUSLY(null, null, null, null, true),
    SHOULD_SHOW_PROFILE_BADGE_ONCE(null, null, null, null, true),
    SHOULD_SHOW_RECOMMENDATIONS_ON_LISTING_DETAILS(BoolIds.sc_settings_feature_show_recommendations_on_listing_details, null, null, null, true),
    SHOW_BOTTOM_SHEET_APPLY_TEASER(null, null, null, null, true),
    SHOW_BOTTOM_SHEET_VALUE_PROPOSAL(BoolIds.settings_feature_onboarding_login_value_proposition, null, null, null, true),
    SHOW_DISCOVER_TAB(null, null, null, null, true),
    SHOW_EASY_APPLY_LABEL(BoolIds.settings_feature_easy_apply_label, null, null, null, true),
    /**
     * Here the preference fallback and defaultValue agree, both true, unlike
     * EXPLANATION_SHEET_DISPLAYED.
     */
    SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS(null, null, null, new RuntimeValue("showFirebaseCampaignNotifications", true), true),
    SHOW_JOB_ALERT_DURING_ONBOARDING(BoolIds.settings_feature_job_alert_during_onboarding, null, null, null, true),
    SHOW_LISTING_RECOMMENDER_ON_APPLY_SCREEN(BoolIds.sc_settings_feature_recommender_on_apply_confirmation, null, null, null, true),
    SHOW_LISTING_SPECIAL_APPLY_BUTTON(BoolIds.sc_settings_feature_special_apply_button, null, null, null, false),
    SHOW_NO_COVER_LETTER_LABEL(BoolIds.settings_feature_no_cover_letter_label, null, null, null, true),
    /**
     * The preference fallback is true, so a reader using it sees onboarding on until a value is
     * stored.
     */
    SHOW_ONBOARDING(null, null, null, new RuntimeValue("showOnboarding", true), true),
    SHOW_PARTNERSHIP_STRIPE_ON_WEB_VIEWS(BoolIds.sc_settings_feature_partnership_branding, null, null, null, false),
    SHOW_PROFILE_SECTION(BoolIds.sc_settings_feature_profile_section, null, null, null, true),
    SHOW_REGISTRATION_QUESTIONNAIRE(BoolIds.sc_settings_feature_registration_questionnaire, null, null, null, false),
    SHOW_RESULT_LIST_FILTER_HINT(null, null, null, new RuntimeValue("showResultListFilterHint", true), true),
    SHOW_SALARY_ON_RESULT_LIST(BoolIds.settings_show_salary_on_result_list_enabled, null, null, null, true),
    SHOW_SALARY_PLANNER(null, null, null, null, true),
    SHOW_SKILLS(BoolIds.sc_settings_feature_skills, null, null, null, true),
    SHOW_USER_RECOMMENDATIONS(BoolIds.settings_feature_user_recommendations, null, null, null, true),
    SHOW_USER_RECOMMENDER_ON_ZERO_RESULTS(null, null, null, null, true),
    SHOW_WEB_PROFILE(null, null, null, null, true),
    SHOW_WORK_PREFERENCES_SECTION(BoolIds.settings_feature_work_preferences_section, null, null, null, true),
    SPLASH_HARD_LOGIN_WALL(BoolIds.settings_feature_splash_hard_login_wall_enabled, null, null, null, false),
    SSA_TRACKING(BoolIds.sc_settings_tracker_use_ssa, null, null, null, false),
    WEBVIEW_SSL_ERROR_HANDLING_DISABLED(BoolIds.settings_webview_ssl_error_handling_disabled, null, null, null, false),
    WEB_CONTENTS_DEBUGGING(null, null, null, null, false);

    /**
     * Boxed Integer, so null can mean no compiled-in resource. Unboxing it without a null check
     * throws NullPointerException for entries such as APP_STEPPER.
     */
    private final Integer compileFlag;
    /**
     * Null unless the entry has a remote key; only FACEBOOK_LOGIN and GOOGLE_LOGIN set it.
     */
    private final RemoteValue remoteFlag;
    /**
     * Null for every entry but EXPERIMENT_EMPTY_RESULT_LIST_REMOVE_JA_SUGGESTION.
     */
    private final RemoteValue experimentFlag;
    /**
     * Non-null only for the four entries built with a RuntimeValue.
     */
    private final RuntimeValue runtimeFlag;
    /**
     * Primitive, so every entry must supply one; it is the only source that all entries set.
     */
    private final boolean defaultValue;

    /**
     * Enum constructors are implicitly private, so only the constants above create instances.
     * Arguments are stored as given, with no null checks.
     */
    FeatureFlag(Integer compileFlag, RemoteValue remoteFlag, RemoteValue experimentFlag,
            RuntimeValue runtimeFlag, boolean defaultValue) {
        this.compileFlag = compileFlag;
        this.remoteFlag = remoteFlag;
        this.experimentFlag = experimentFlag;
        this.runtimeFlag = runtimeFlag;
        this.defaultValue = defaultValue;
    }

    /**
     * Returns null when the entry has no compiled-in resource.
     */
    public Integer getCompileFlag() {
        return compileFlag;
    }

    public RemoteValue getRemoteFlag() {
        return remoteFlag;
    }

    public RemoteValue getExperimentFlag() {
        return experimentFlag;
    }

    public RuntimeValue getRuntimeFlag() {
        return runtimeFlag;
    }

    /**
     * Returns the same field as getRuntimeFlag, so both names yield the same object, or both null.
     */
    public RuntimeValue getPreferenceFlag() {
        return runtimeFlag;
    }

    /** No entry has a debug override. */
    public RuntimeValue getDebugFlag() {
        return null;
    }

    /** No entry needs a minimum app version. */
    public String getMinVersion() {
        return null;
    }

    public boolean getDefaultValue() {
        return defaultValue;
    }

    /** A remote config key and the boolean resource that holds its default. */
    public static final class RemoteValue {
        private final String key;
        private final int defaultRes;

        /**
         * Package-private, so only code in app.experiments can create one.
         */
        RemoteValue(String key, int defaultRes) {
            this.key = key;
            this.defaultRes = defaultRes;
        }

        /**
         * The key exactly as the entry passed it; the same type holds both remote and experiment
         * keys.
         */
        public String getKey() {
            return key;
        }

        public int getDefaultRes() {
            return defaultRes;
        }

        /**
         * Returns the same field as getDefaultRes, so the two names are interchangeable.
         */
        public int getDefaultResId() {
            return defaultRes;
        }
    }

    /** A stored preference key and its value while unset. */
    public static final class RuntimeValue {
        private final String key;
        private final boolean defaultValue;

        /**
         * Package-private like RemoteValue's constructor, so only code in app.experiments can
         * create one.
         */
        RuntimeValue(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public String getKey() {
            return key;
        }

        /**
         * Returns the same key as getKey under a second name.
         */
        public String getName() {
            return key;
        }

        /**
         * The fallback for the stored preference, separate from the entry's own defaultValue; for
         * EXPLANATION_SHEET_DISPLAYED the two differ.
         */
        public boolean getDefaultValue() {
            return defaultValue;
        }
    }
}
