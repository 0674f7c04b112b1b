/*
 * Holds public static int values, one per field, listed in ascending numeric order with no two
 * equal. None is final, so each read fetches the current field value at runtime, any code may
 * reassign a field, and none can be used as a switch case label, which needs a constant
 * expression.
 */
package app.experiments;

public final class BoolIds {

    /**
     * apply_screening_question_enabled and settings_feature_screening_questions are separate
     * fields with different values, 2131034114 and 2131034227, so one cannot stand in for the
     * other.
     */
    public static int apply_screening_question_enabled = 2131034114;

    /**
     * The values jump from 2131034114 to 2131034118 here, and no field in this class holds the
     * numbers in between.
     */
    public static int experiment_empty_result_list_remove_ja_suggestion = 2131034118;

    /**
     * listing_recruiter_contact_enabled (2131034119) and
     * settings_feature_listing_recruiter_contact (2131034216) are distinct values, not aliases of
     * each other.
     */
    public static int listing_recruiter_contact_enabled = 2131034119;

    /**
     * The _FLE suffix here and _GLE on the next field are part of the declared names, so
     * references must spell them exactly, capitals included.
     */
    public static int sc_remote_config_default_facebook_login_enabled_FLE = 2131034126;

    public static int sc_remote_config_default_google_login_enabled_GLE = 2131034127;

    public static int sc_setting_search_criteria_radius_visible = 2131034132;

    public static int sc_settings_criteria_locations_enabled = 2131034135;

    /**
     * The sc_settings_feature_ fields start here and run from 2131034136 to 2131034175 in steps of
     * one. The only number skipped is 2131034147, between cv_via_profile and
     * expiring_offer_notifications.
     */
    public static int sc_settings_feature_alert_email_list_enabled = 2131034136;

    public static int sc_settings_feature_app_indexing = 2131034137;

    public static int sc_settings_feature_app_rating_enabled = 2131034138;

    public static int sc_settings_feature_applied_jobs_sync = 2131034139;

    public static int sc_settings_feature_auto_suggest_what = 2131034140;

    public static int sc_settings_feature_auto_suggest_where = 2131034141;

    public static int sc_settings_feature_check_user_status = 2131034142;

    public static int sc_settings_feature_company_hub = 2131034143;

    public static int sc_settings_feature_cv_preview_in_native_apply = 2131034144;

    public static int sc_settings_feature_cv_via_file_manager = 2131034145;

    public static int sc_settings_feature_cv_via_profile = 2131034146;

    public static int sc_settings_feature_expiring_offer_notifications = 2131034148;

    /**
     * Three fields carry facebook_login in their names: this one,
     * sc_remote_config_default_facebook_login_enabled_FLE and
     * settings_consolidated_facebook_login_enabled. Each has its own value: 2131034149, 2131034126
     * and 2131034185.
     */
    public static int sc_settings_feature_facebook_login = 2131034149;

    public static int sc_settings_feature_faceted_search = 2131034150;

    public static int sc_settings_feature_force_viewport_on_webviews = 2131034151;

    /**
     * The google_login names follow the same pattern, with three fields and three different
     * values: 2131034152 here, 2131034127 and 2131034186.
     */
    public static int sc_settings_feature_google_login = 2131034152;

    public static int sc_settings_feature_instant_job_match_in_push_notification = 2131034153;

    public static int sc_settings_feature_job_agent_alerts = 2131034154;

    public static int sc_settings_feature_language_picker = 2131034155;

    public static int sc_settings_feature_magic_link = 2131034156;

    public static int sc_settings_feature_mps_search = 2131034157;

    public static int sc_settings_feature_native_registration = 2131034158;

    public static int sc_settings_feature_opt_out_from_analytics = 2131034159;

    public static int sc_settings_feature_override_apply_url_for_internal_apply = 2131034160;

    public static int sc_settings_feature_partnership_branding = 2131034161;

    public static int sc_settings_feature_personal_info_editable = 2131034162;

    public static int sc_settings_feature_predicted_salary = 2131034163;

    public static int sc_settings_feature_profile_section = 2131034164;

    public static int sc_settings_feature_recent_search_notifications = 2131034165;

    public static int sc_settings_feature_recommender_on_apply_confirmation = 2131034166;

    public static int sc_settings_feature_registration_questionnaire = 2131034167;

    public static int sc_settings_feature_search_results_sorting_enabled = 2131034168;

    public static int sc_settings_feature_show_offer_titles_for_multiple_offer_push_notifications = 2131034169;

    public static int sc_settings_feature_show_recommendations_on_listing_details = 2131034170;

    public static int sc_settings_feature_skills = 2131034171;

    /**
     * smart_lock and smart_lock_during_onboarding hold adjacent but separate values, 2131034172
     * and 2131034173.
     */
    public static int sc_settings_feature_smart_lock = 2131034172;

    public static int sc_settings_feature_smart_lock_during_onboarding = 2131034173;

    public static int sc_settings_feature_special_apply_button = 2131034174;

    public static int sc_settings_feature_track_user_status = 2131034175;

    /**
     * The three sc_settings_tracker_use_ fields take the consecutive values 2131034181 to
     * 2131034183, after a jump from 2131034175.
     */
    public static int sc_settings_tracker_use_adjust = 2131034181;

    public static int sc_settings_tracker_use_facebook = 2131034182;

    public static int sc_settings_tracker_use_ssa = 2131034183;

    /**
     * The eight settings_consolidated_ fields take the consecutive values 2131034184 through
     * 2131034191.
     */
    public static int settings_consolidated_applied_jobs_enabled = 2131034184;

    public static int settings_consolidated_facebook_login_enabled = 2131034185;

    public static int settings_consolidated_google_login_enabled = 2131034186;

    public static int settings_consolidated_job_alerts_enabled = 2131034187;

    public static int settings_consolidated_magic_link_login_enabled = 2131034188;

    public static int settings_consolidated_save_unsave_job_enabled = 2131034189;

    public static int settings_consolidated_saved_jobs_enabled = 2131034190;

    public static int settings_consolidated_token_enabled = 2131034191;

    public static int settings_email_notifications_enabled = 2131034192;

    /**
     * The settings_feature_ fields run from 2131034193 to 2131034233. The only number absent is
     * 2131034218, between map_with_radius_enabled and no_cover_letter_label.
     */
    public static int settings_feature_app_country_parameter = 2131034193;

    public static int settings_feature_app_removal_notice = 2131034194;

    public static int settings_feature_apply_enable_loading_message_ALM = 2131034195;

    public static int settings_feature_automatic_job_alert_creation = 2131034196;

    public static int settings_feature_copy_change_external_applications_cta = 2131034197;

    public static int settings_feature_disable_listing_sections = 2131034198;

    public static int settings_feature_display_badge_remote = 2131034199;

    public static int settings_feature_easy_apply_label = 2131034200;

    public static int settings_feature_easy_apply_label_animation = 2131034201;

    public static int settings_feature_global_brand_enabled = 2131034202;

    public static int settings_feature_global_tracking_job_ad_enabled = 2131034203;

    public static int settings_feature_global_tracking_members_area_enabled = 2131034204;

    public static int settings_feature_global_tracking_profile_enabled = 2131034205;

    public static int settings_feature_global_tracking_rla_enabled = 2131034206;

    public static int settings_feature_global_tracking_tealium_enabled = 2131034207;

    public static int settings_feature_google_tags_consent_required = 2131034208;

    public static int settings_feature_improved_salary_info_on_listing = 2131034209;

    public static int settings_feature_job_alert_creation_notification = 2131034210;

    public static int settings_feature_job_alert_creation_push_enabled = 2131034211;

    public static int settings_feature_job_alert_during_onboarding = 2131034212;

    public static int settings_feature_job_extension_offers_enabled = 2131034213;

    public static int settings_feature_job_skills_notification = 2131034214;

    public static int settings_feature_listing_bottom_sheet_interested_or_apply_now = 2131034215;

    public static int settings_feature_listing_recruiter_contact = 2131034216;

    public static int settings_feature_map_with_radius_enabled = 2131034217;

    public static int settings_feature_no_cover_letter_label = 2131034219;

    public static int settings_feature_onboarding_login_value_proposition = 2131034220;

    public static int settings_feature_onboarding_new_what_flow = 2131034221;

    public static int settings_feature_other_docs_via_file_manager = 2131034222;

    public static int settings_feature_quick_filters_config = 2131034223;

    public static int settings_feature_quick_filters_on_result_list = 2131034224;

    public static int settings_feature_report_third_party_content = 2131034225;

    public static int settings_feature_result_list_searchbar_dynamic_background_enabled = 2131034226;

    public static int settings_feature_screening_questions = 2131034227;

    public static int settings_feature_screenshot_prevention = 2131034228;

    public static int settings_feature_semantic_search_extensions_first = 2131034229;

    public static int settings_feature_show_cv_upload_notification = 2131034230;

    public static int settings_feature_splash_hard_login_wall_enabled = 2131034231;

    public static int settings_feature_user_recommendations = 2131034232;

    public static int settings_feature_work_preferences_section = 2131034233;

    /**
     * Both harmonised and harmonized spellings appear in field names as declared, so a reference
     * has to match the exact spelling of the field it means.
     */
    public static int settings_harmonised_auth_enabled = 2131034234;

    public static int settings_harmonised_host_enabled = 2131034235;

    public static int settings_harmonized_apply_confirmation_enabled = 2131034236;

    public static int settings_harmonized_apply_enabled = 2131034237;

    public static int settings_harmonized_job_ad_enabled = 2131034238;

    public static int settings_harmonized_result_list_enabled = 2131034239;

    public static int settings_native_webview_loading_timeout = 2131034240;

    public static int settings_show_email_settings_sections = 2131034241;

    public static int settings_show_salary_on_result_list_enabled = 2131034242;

    public static int settings_webview_ssl_error_handling_disabled = 2131034243;
}
