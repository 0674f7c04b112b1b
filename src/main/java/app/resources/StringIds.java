/*
 * Holds static int identifiers named after host names, deep-link regex patterns and URL path
 * parts, settings values, and tracking section and state names. Only ints live here, so any text,
 * pattern or host must be obtained from an int before use. Values rise with the ASCII order of the
 * names, from 2132017261 to 2132018214, with gaps. The fields are not final, so they are read at
 * run time and cannot be switch case labels.
 */
package app.resources;

public final class StringIds {
  /**
   * This is the smallest value in the class. It sorts first because "ca_" precedes every other
   * name here.
   */
  public static int ca_asset_statements = 2132017261;
  public static int data_dog_application_id = 2132017347;
  public static int data_dog_client_token = 2132017348;

  /**
   * This deep_linking_ group without the sc_ prefix runs from …381 to …389. It is numbered apart
   * from the sc_deep_linking_ group at …944 onward, so the two sets do not interleave.
   */
  public static int deep_linking_app_link_search_param_filters_map = 2132017381;
  public static int deep_linking_app_link_search_param_work_types_array = 2132017382;
  /**
   * Fields ending in regex_pattern hold an int, not pattern text. Code must turn the identifier
   * into a string before it can be used as a regular expression.
   */
  public static int deep_linking_ijm_here_button_regex_pattern = 2132017383;
  public static int deep_linking_ijm_here_button_tracking_code_regex_pattern = 2132017384;
  public static int deep_linking_ja_job_regex_pattern = 2132017385;
  public static int deep_linking_ja_job_tracking_code_regex_pattern = 2132017386;
  public static int deep_linking_listing_criteo_tracking_code_regex_pattern = 2132017387;
  public static int deep_linking_listing_ijbe_regex_pattern = 2132017388;
  public static int deep_linking_listing_ijbe_tracking_code_regex_pattern = 2132017389;
  /**
   * default_host (…391) and harmonised_facade_host (…561) are far apart in number even though both
   * name hosts. Numbering follows the full name, not its meaning.
   */
  public static int default_host = 2132017391;
  public static int harmonised_facade_host = 2132017561;
  /**
   * This value (…595) is followed by a jump to …935, where the sc_ names begin.
   */
  public static int legacy_auth_cookie_key_name = 2132017595;

  /**
   * The prefix and suffix identifiers are consecutive (…935, …936). The listing URL and hub URL
   * regex identifiers follow right after (…937, …938).
   */
  public static int sc_company_hub_listing_id_prefix_regex = 2132017935;
  public static int sc_company_hub_listing_id_suffix_regex = 2132017936;

  public static int sc_company_hub_listing_url_regex = 2132017937;

  public static int sc_company_hub_url_regex = 2132017938;
  /**
   * "remove" sorts before "save", so the identifier for removing an offer (…939) is one below the
   * one for saving it (…940).
   */
  public static int sc_content_description_star_remove_offer = 2132017939;
  public static int sc_content_description_star_save_offer = 2132017940;

  /**
   * sc_deep_link_ names sort before sc_deep_linking_ ones because "_" (95) is below "i" (105) in
   * ASCII. That is why the http and https schema identifiers (…941, …942) come before …944.
   */
  public static int sc_deep_link_http_schema = 2132017941;
  public static int sc_deep_link_https_schema = 2132017942;
  public static int sc_deep_link_main_www_host = 2132017943;

  /**
   * The path and query identifiers from …944 to …952 are contiguous. path_part names precede
   * query_param names by sort order, not by their place in a URL.
   */
  public static int sc_deep_linking_adjust_path_part_listing_id = 2132017944;
  public static int sc_deep_linking_adjust_path_part_listing_view = 2132017945;
  public static int sc_deep_linking_adjust_path_part_locale = 2132017946;
  public static int sc_deep_linking_adjust_path_part_source = 2132017947;
  public static int sc_deep_linking_adjust_query_param_deeplink = 2132017948;
  public static int sc_deep_linking_adjust_query_param_fallback = 2132017949;
  public static int sc_deep_linking_adjust_query_param_redirect = 2132017950;
  public static int sc_deep_linking_adjust_query_param_source = 2132017951;
  public static int sc_deep_linking_adjust_query_param_tracker_ids = 2132017952;
  public static int sc_deep_linking_apply_complete_application_regex_pattern = 2132017953;
  public static int sc_deep_linking_apply_confirmation_regex_pattern = 2132017954;
  public static int sc_deep_linking_apply_ijbe_regex_pattern = 2132017955;
  public static int sc_deep_linking_apply_ijm_regex_pattern = 2132017956;
  public static int sc_deep_linking_apply_one_click_apply_regex_pattern = 2132017957;
  public static int sc_deep_linking_clc_expiring_listing_regex_pattern = 2132017958;
  public static int sc_deep_linking_clc_shared_listing_regex_pattern = 2132017959;
  public static int sc_deep_linking_clc_unknown_regex_pattern = 2132017960;
  public static int sc_deep_linking_excluded_regex_pattern = 2132017961;
  public static int sc_deep_linking_generic_web_page_regex_pattern = 2132017962;
  /**
   * The host identifier (…963) and the scheme identifier (…980) are both ints. A URI built from
   * them needs each one turned into text first.
   */
  public static int sc_deep_linking_host = 2132017963;
  public static int sc_deep_linking_job_agent_regex_pattern = 2132017964;
  public static int sc_deep_linking_job_details_path = 2132017965;
  public static int sc_deep_linking_job_path_criteo_tracking_pattern = 2132017966;
  /**
   * Sorting on the letter after job_path_ gives …966, …967 and …968 to these three fields. The
   * general job_path_pattern therefore gets the highest of the three numbers.
   */
  public static int sc_deep_linking_job_path_id_pattern = 2132017967;
  public static int sc_deep_linking_job_path_pattern = 2132017968;
  public static int sc_deep_linking_magic_link_path = 2132017969;
  public static int sc_deep_linking_path_listing_id = 2132017970;
  public static int sc_deep_linking_path_listing_view = 2132017971;
  public static int sc_deep_linking_path_locale = 2132017972;
  /**
   * The two _gb path patterns are adjacent (…973, …974). "listing" sorts before "search", so the
   * listing pattern has the lower number.
   */
  public static int sc_deep_linking_path_pattern_listing_gb = 2132017973;
  public static int sc_deep_linking_path_pattern_search_results_gb = 2132017974;
  public static int sc_deep_linking_path_prefix_homepage = 2132017975;
  public static int sc_deep_linking_path_radius = 2132017976;
  public static int sc_deep_linking_path_sectors = 2132017977;
  public static int sc_deep_linking_path_what = 2132017978;
  public static int sc_deep_linking_path_where = 2132017979;
  public static int sc_deep_linking_scheme = 2132017980;
  public static int sc_deep_linking_web_link_path = 2132017981;
  /**
   * The send (…982) and share (…983) tracker identifiers differ by one. Code choosing between them
   * must name the field, as no rule here maps an action to an offset.
   */
  public static int sc_deferred_deep_link_tracker_id_listing_send = 2132017982;
  public static int sc_deferred_deep_link_tracker_id_listing_share = 2132017983;

  public static int sc_deferred_deep_link_universal_link_id = 2132017984;
  /**
   * There are two facade host identifiers, v4 (…985) and v5 (…986). No field here holds …987, so
   * the heart group starts at …988.
   */
  public static int sc_facade_live_v4_host = 2132017985;
  public static int sc_facade_live_v5_host = 2132017986;

  /**
   * The heart identifiers here (…988 to …991) and the heart identifiers in ConfigIntegerIds (…399
   * to …401) are different ints in different classes. One must not be passed where the other is
   * expected.
   */
  public static int sc_heart_damping_ratio = 2132017988;
  public static int sc_heart_linear_maximum_scale = 2132017989;
  public static int sc_heart_linear_minimal_scale = 2132017990;
  public static int sc_heart_spring_minimal_scale = 2132017991;
  /**
   * After this value (…996), the numbers …997 to …999 belong to no field, and the next value,
   * 2132018000, crosses into a new thousand.
   */
  public static int sc_pns_host = 2132017996;
  /**
   * sc_setting_language_id_prefix sorts before every sc_settings_ name because "_" is below "s".
   * That is why it gets 2132018000 while the country prefix gets …008. No field holds 2132018001.
   */
  public static int sc_setting_language_id_prefix = 2132018000;
  public static int sc_settings_auto_suggest_input_type_company = 2132018002;
  public static int sc_settings_auto_suggest_input_type_job_title = 2132018003;
  public static int sc_settings_auto_suggest_input_type_skill = 2132018004;
  public static int sc_settings_content_ios_marketplace_url = 2132018005;
  public static int sc_settings_content_register_user_default_url = 2132018006;
  public static int sc_settings_content_retrieve_password_default_url = 2132018007;
  public static int sc_settings_country_id_prefix = 2132018008;
  public static int sc_settings_database_name = 2132018009;
  public static int sc_settings_default_country = 2132018010;
  public static int sc_settings_google_maps_api_key = 2132018011;
  public static int sc_settings_room_database_name = 2132018012;
  /**
   * From …012 the numbering jumps to …025, leaving twelve numbers with no field in this class.
   */
  public static int sc_settings_url_report_suite_id = 2132018025;
  public static int sc_settings_user_profile_url = 2132018026;
  public static int sc_social_login_google_api_client_id_key = 2132018027;
  /**
   * The tracking parameter values form one contiguous block, …028 to …066, and the tracking state
   * names follow at once, from …067 to …128.
   */
  public static int sc_tracking_parameter_value_empty_section = 2132018028;
  /**
   * event_43 sits between empty_section (…028) and the section_ names (…030) because "event" sorts
   * between "empty" and "section".
   */
  public static int sc_tracking_parameter_value_event_43 = 2132018029;
  public static int sc_tracking_parameter_value_section_about_us = 2132018030;
  public static int sc_tracking_parameter_value_section_auto_suggest = 2132018031;
  public static int sc_tracking_parameter_value_section_bottom_sheet = 2132018032;
  public static int sc_tracking_parameter_value_section_company_hub = 2132018033;
  public static int sc_tracking_parameter_value_section_complete_profile_data = 2132018034;
  public static int sc_tracking_parameter_value_section_create_alert = 2132018035;
  public static int sc_tracking_parameter_value_section_edit_alert = 2132018036;
  public static int sc_tracking_parameter_value_section_forgotten_password = 2132018037;
  public static int sc_tracking_parameter_value_section_home = 2132018038;
  public static int sc_tracking_parameter_value_section_internal_apply_success = 2132018039;
  public static int sc_tracking_parameter_value_section_job_alert_list = 2132018040;
  public static int sc_tracking_parameter_value_section_job_details = 2132018041;
  public static int sc_tracking_parameter_value_section_login = 2132018042;
  public static int sc_tracking_parameter_value_section_map = 2132018043;
  public static int sc_tracking_parameter_value_section_on_boarding = 2132018044;
  public static int sc_tracking_parameter_value_section_options = 2132018045;
  public static int sc_tracking_parameter_value_section_privacy_statement = 2132018046;
  public static int sc_tracking_parameter_value_section_profile_details = 2132018047;
  public static int sc_tracking_parameter_value_section_saved_jobs = 2132018048;
  public static int sc_tracking_parameter_value_section_search_results = 2132018049;
  public static int sc_tracking_parameter_value_section_terms_and_conditions = 2132018050;
  public static int sc_tracking_parameter_value_section_user_registration = 2132018051;
  /**
   * Event identifiers sort as text, not as numbers. event_84 gets …064, after event_401 at …063,
   * because "8" is above "4", and event_945 follows at …065.
   */
  public static int sc_tracking_parameter_value_serialized_event_187 = 2132018052;
  public static int sc_tracking_parameter_value_serialized_event_188 = 2132018053;
  public static int sc_tracking_parameter_value_serialized_event_241 = 2132018054;
  public static int sc_tracking_parameter_value_serialized_event_242 = 2132018055;
  public static int sc_tracking_parameter_value_serialized_event_251 = 2132018056;
  public static int sc_tracking_parameter_value_serialized_event_252 = 2132018057;
  public static int sc_tracking_parameter_value_serialized_event_254 = 2132018058;
  public static int sc_tracking_parameter_value_serialized_event_255 = 2132018059;
  public static int sc_tracking_parameter_value_serialized_event_256 = 2132018060;
  public static int sc_tracking_parameter_value_serialized_event_257 = 2132018061;
  public static int sc_tracking_parameter_value_serialized_event_400 = 2132018062;
  public static int sc_tracking_parameter_value_serialized_event_401 = 2132018063;
  public static int sc_tracking_parameter_value_serialized_event_84 = 2132018064;
  public static int sc_tracking_parameter_value_serialized_event_945 = 2132018065;
  /**
   * serialized_events_on_listing (…066) comes after every serialized_event_ name because "s" is
   * above "_".
   */
  public static int sc_tracking_parameter_value_serialized_events_on_listing = 2132018066;
  /**
   * The tracking state block has one field per value. Each value is written out as a literal, so
   * adding or renaming a field never shifts the others.
   */
  public static int sc_tracking_state_about_us = 2132018067;
  public static int sc_tracking_state_applied_jobs = 2132018068;
  public static int sc_tracking_state_applied_jobs_split = 2132018069;
  public static int sc_tracking_state_apply_bottom_sheet = 2132018070;
  public static int sc_tracking_state_atsi_apply_form_webview = 2132018071;
  public static int sc_tracking_state_auto_suggest_what = 2132018072;
  public static int sc_tracking_state_auto_suggest_where = 2132018073;
  public static int sc_tracking_state_choose_country = 2132018074;
  public static int sc_tracking_state_choose_language = 2132018075;
  public static int sc_tracking_state_company_hub = 2132018076;
  public static int sc_tracking_state_complete_profile = 2132018077;
  public static int sc_tracking_state_connected_accounts = 2132018078;
  public static int sc_tracking_state_create_alert = 2132018079;
  public static int sc_tracking_state_discover = 2132018080;
  public static int sc_tracking_state_edit_alert = 2132018081;
  public static int sc_tracking_state_file_manager_cv = 2132018082;
  public static int sc_tracking_state_file_manager_other_documents = 2132018083;
  public static int sc_tracking_state_filters_menu_alert = 2132018084;
  public static int sc_tracking_state_filters_menu_main = 2132018085;
  public static int sc_tracking_state_filters_menu_search_refine = 2132018086;
  public static int sc_tracking_state_forgotten_password = 2132018087;
  public static int sc_tracking_state_home = 2132018088;
  public static int sc_tracking_state_internal_apply_success = 2132018089;
  public static int sc_tracking_state_job_alert_list = 2132018090;
  /**
   * Default and split variants are separate identifiers: job details (…091, …092), saved jobs
   * (…117, …118) and search results (…120, …121). Nothing here derives one variant's identifier
   * from the other's.
   */
  public static int sc_tracking_state_job_details_default = 2132018091;
  public static int sc_tracking_state_job_details_split = 2132018092;
  public static int sc_tracking_state_login = 2132018093;
  public static int sc_tracking_state_login_bottom_sheet = 2132018094;
  public static int sc_tracking_state_login_magic_link = 2132018095;
  public static int sc_tracking_state_login_magic_link_sent = 2132018096;
  public static int sc_tracking_state_magic_link_entry = 2132018097;
  public static int sc_tracking_state_map = 2132018098;
  public static int sc_tracking_state_native_apply_success = 2132018099;
  public static int sc_tracking_state_native_registration = 2132018100;
  public static int sc_tracking_state_notification_settings = 2132018101;
  public static int sc_tracking_state_oca_apply_success = 2132018102;
  /**
   * The on_boarding_v2 states run from …103 to …111. "welcome" sorts before "what", and "what" and
   * "where" each precede their _summary variant.
   */
  public static int sc_tracking_state_on_boarding_v2_introduction = 2132018103;
  public static int sc_tracking_state_on_boarding_v2_job_alerts = 2132018104;
  public static int sc_tracking_state_on_boarding_v2_registration = 2132018105;
  public static int sc_tracking_state_on_boarding_v2_skills_and_categories = 2132018106;
  public static int sc_tracking_state_on_boarding_v2_welcome = 2132018107;
  public static int sc_tracking_state_on_boarding_v2_what = 2132018108;
  public static int sc_tracking_state_on_boarding_v2_what_summary = 2132018109;
  public static int sc_tracking_state_on_boarding_v2_where = 2132018110;
  public static int sc_tracking_state_on_boarding_v2_where_summary = 2132018111;
  public static int sc_tracking_state_options = 2132018112;
  public static int sc_tracking_state_privacy_statement = 2132018113;
  public static int sc_tracking_state_profile = 2132018114;
  public static int sc_tracking_state_profile_details = 2132018115;
  public static int sc_tracking_state_profile_skills = 2132018116;
  public static int sc_tracking_state_saved_jobs = 2132018117;
  public static int sc_tracking_state_saved_jobs_split = 2132018118;
  public static int sc_tracking_state_screening_questions = 2132018119;
  public static int sc_tracking_state_search_results_default = 2132018120;
  public static int sc_tracking_state_search_results_split = 2132018121;
  public static int sc_tracking_state_search_results_web = 2132018122;
  public static int sc_tracking_state_smart_lock_select_hint = 2132018123;
  public static int sc_tracking_state_smart_lock_select_login_account = 2132018124;
  public static int sc_tracking_state_social_login = 2132018125;
  public static int sc_tracking_state_terms_and_conditions = 2132018126;
  public static int sc_tracking_state_user_registration = 2132018127;
  public static int sc_tracking_state_viewed_jobs = 2132018128;
  /**
   * These two transition identifiers are …129 and …130. The button variant comes second because
   * its name extends the shorter one.
   */
  public static int sc_transition_bottom_sheet = 2132018129;
  public static int sc_transition_bottom_sheet_button = 2132018130;
  /**
   * The circle and tick identifiers here (…131 to …135) share the login-success subject with
   * ConfigIntegerIds fields (…403, …404, …415, …416). They are still separate ints in a separate
   * class.
   */
  public static int sc_vector_login_success_circle_name = 2132018131;
  public static int sc_vector_login_success_tick_name = 2132018132;
  /**
   * circle_end (…133) precedes circle_start (…134) because "e" sorts before "s", so the numbers do
   * not follow start-then-end order.
   */
  public static int sc_vector_path_success_circle_end = 2132018133;
  public static int sc_vector_path_success_circle_start = 2132018134;

  public static int sc_vector_path_success_tick = 2132018135;

  /**
   * After …135 the next value is …168. The 32 numbers between them belong to no field here.
   */
  public static int settings_host_app_name = 2132018168;
  /**
   * This is the largest value in the class, 2132018214, which is 46 above settings_host_app_name
   * with no field in between.
   */
  public static int transition_on_boarding_job_alerts = 2132018214;
}
