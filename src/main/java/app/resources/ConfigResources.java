/*
 * Assigns fourteen names ascending int values from 2130903050 to 2130903064, skipping only
 * 2130903055. Despite names such as sc_settings_country_array, each field is a single int, and
 * being non-final it can be reassigned by any code.
 */
package app.resources;

public final class ConfigResources {

    public static int sc_deep_linking_supported_listing_path_patterns=2130903050;
    public static int sc_deep_linking_supported_search_results_path_patterns=2130903051;
    /**
     * The keys and values entries are two independent ints; nothing in this class links one to the
     * other or checks that they match.
     */
    public static int sc_host_extra_params_keys=2130903052;
    public static int sc_host_extra_params_values=2130903053;
    public static int sc_setting_language_default=2130903054;
    public static int sc_settings_auto_suggest_company_supported_input_types=2130903056;
    public static int sc_settings_auto_suggest_job_title_supported_input_types=2130903057;
    public static int sc_settings_auto_suggest_skills_supported_input_types=2130903058;
    public static int sc_settings_auto_suggest_what_supported_input_types=2130903059;
    public static int sc_settings_country_array=2130903060;
    public static int sc_settings_country_gb=2130903061;
    public static int sc_settings_language_array_gb=2130903062;
    public static int sc_settings_smart_lock_excluded_countries=2130903063;
    public static int settings_cover_letter_supported_file_extensions=2130903064;
}
