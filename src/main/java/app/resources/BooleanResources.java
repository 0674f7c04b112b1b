/*
 * Lists nineteen named int values that rise in declaration order, from 2131034121 to 2131034244,
 * with gaps such as the jump from 2131034147 to 2131034176. Each field is an int, not a boolean,
 * so reading one gives the number shown, never a true or false setting.
 */
package app.resources;

public final class BooleanResources {

    /**
     * The fields are static but not final, so they aren't compile-time constants. Callers read the
     * current value at run time, any code can overwrite it, and a field can't be used as a switch
     * case label.
     */
    public static int sc_configuration_is_tablet=2131034121;
    public static int sc_configuration_orientation_landscape=2131034122;
    public static int sc_configuration_show_description_on_my_jobs_empty_list_with_action_banner_visible=2131034123;
    public static int sc_configuration_show_logo_on_empty_list=2131034124;
    public static int sc_deep_linking_enabled=2131034125;
    public static int sc_setting_job_search_result_show_logo=2131034128;
    public static int sc_setting_listing_additional_info_show_employment_type=2131034129;
    public static int sc_setting_listing_additional_info_show_sector=2131034130;
    public static int sc_setting_listing_header_show_logo=2131034131;
    public static int sc_settings_alerts_show_sectors=2131034133;
    public static int sc_settings_categories_component_with_multiple_choice=2131034134;
    public static int sc_settings_feature_deferred_deep_linking_generation_enabled=2131034147;
    public static int sc_settings_locations_component_with_multiple_choice=2131034176;
    public static int sc_settings_options_screen_show_about_us=2131034177;
    public static int sc_settings_options_screen_show_privacy_statement=2131034178;
    public static int sc_settings_options_screen_show_terms=2131034179;
    public static int sc_settings_show_sectors_on_recent_searches=2131034180;
    public static int settings_feature_google_tags_consent_required=2131034208;
    public static int window_light_status_bar=2131034244;
}
