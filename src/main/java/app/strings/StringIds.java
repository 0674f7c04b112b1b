/*
 * Gives each named string resource an int id, one public static field per name, so other code can
 * read a field and pass the id on. Nothing in this class looks up, checks or changes an id. Fields
 * appear in ASCII order of their names, and their values rise in that same order, though some
 * neighbouring values are not consecutive. None of the fields is final, so Java treats none of
 * them as a compile-time constant. Every read goes at run time to the one copy the class holds,
 * and the first read of any field runs all the initializers below, top to bottom.
 */
package app.strings;

/**
 * Resource ids of the application's string resources.
 */
public final class StringIds {

    /**
     * This is the smallest value in the class. Every value sits near the top of the int range: the
     * largest, 2132018222, is only 15465425 below Integer.MAX_VALUE (2147483647). Adding more than
     * that to any id wraps around to a negative number.
     */
    public static int action_banner_login_button = 2132017179;
    /**
     * This value is exactly 1 above the field before it (2132017180 - 2132017179). That holds for
     * many neighbours but not all of them, as the steps noted further down show, so never work out
     * one id from another by arithmetic.
     */
    public static int action_banner_view_desktop_message = 2132017180;

    /**
     * The field is not final, so it cannot be a case label in a switch or the value of an
     * annotation element. Both need a constant expression, and a non-final static field is not
     * one; comparing with if/else works instead.
     */
    public static int alert_button_back = 2132017182;
    public static int alert_dialog_dismiss = 2132017183;
    public static int alert_dialog_option_switch_push_notification = 2132017184;
    public static int alert_dialog_radius_pattern = 2132017185;
    public static int alert_invalid_data_dialog_desc = 2132017186;
    public static int alert_item_delete_message = 2132017187;
    public static int alert_item_popup_edit = 2132017188;
    public static int alert_item_popup_pause = 2132017189;
    public static int alert_item_popup_resume = 2132017190;
    public static int alerts_invalid_data_dialog_title = 2132017191;
    public static int alerts_limit_reached_message = 2132017192;
    public static int alerts_list_alert_create = 2132017193;
    public static int alerts_list_alert_state_active = 2132017194;
    public static int alerts_list_alert_state_disabled = 2132017195;
    public static int alerts_list_alert_state_paused = 2132017196;
    public static int alerts_list_empty_state_details = 2132017197;
    public static int alerts_list_empty_state_message = 2132017198;
    public static int alerts_notification_jobAlertCreation_header = 2132017199;
    public static int alerts_notification_jobAlertCreation_subHeader = 2132017200;
    public static int alerts_where_radius_label = 2132017201;
    /**
     * The value steps by 3 from the field above (2132017201 to 2132017204). This is the first
     * place where two consecutive declarations do not hold consecutive values.
     */
    public static int app_removal_notice_close = 2132017204;
    public static int app_removal_notice_description = 2132017205;
    public static int app_removal_notice_link_text = 2132017206;
    public static int app_removal_notice_title = 2132017207;
    public static int app_shortcut_recent_search = 2132017208;
    /**
     * The value steps by 2 from app_shortcut_recent_search (2132017208 to 2132017210).
     */
    public static int apply_confirmation_take_me_home_button = 2132017210;
    public static int apply_dialog_go_back_message = 2132017211;
    public static int apply_dialog_mark_as_applied_negative_button = 2132017212;
    public static int apply_dialog_mark_as_applied_positive_button = 2132017213;
    public static int apply_dialog_mark_as_applied_title = 2132017214;
    public static int apply_error_title = 2132017215;
    public static int apply_general_loading_button = 2132017216;
    public static int apply_generic_header_title = 2132017217;
    public static int apply_menu_discard_application = 2132017218;
    public static int apply_native_form_empty_cell_text_cv = 2132017219;
    public static int apply_native_form_empty_cell_text_generic = 2132017220;
    public static int apply_native_form_filled_cell_text = 2132017221;
    public static int apply_native_form_personal_info_title = 2132017222;
    public static int apply_native_form_profile_details_title = 2132017223;
    public static int apply_screening_questions_description = 2132017224;
    public static int apply_screening_questions_privacy_policy = 2132017225;
    public static int apply_send_application_button = 2132017226;
    public static int apply_sending_button = 2132017227;
    public static int apply_step_1_title = 2132017228;
    public static int apply_step_2_title = 2132017229;
    public static int apply_success_confirmation_title = 2132017230;
    public static int apply_success_continue_to_listing_btn = 2132017231;
    public static int apply_success_header = 2132017232;
    public static int apply_success_title = 2132017233;
    public static int apply_success_title_personalized = 2132017234;
    public static int attractor_see_more_button = 2132017235;
    public static int attractor_title_label = 2132017236;
    public static int autosuggest_location_button_noresults = 2132017237;
    public static int autosuggest_location_popular_cities = 2132017238;
    public static int autosuggest_location_title = 2132017239;
    public static int autosuggest_radius_text = 2132017240;
    public static int badge_number_capped_template = 2132017241;
    public static int badge_remote = 2132017242;
    public static int bottom_navigation_tab_alerts = 2132017243;
    public static int bottom_navigation_tab_more = 2132017244;
    public static int bottom_navigation_tab_my_jobs = 2132017245;
    public static int bottom_navigation_tab_search = 2132017246;
    /**
     * The value steps by 6 from bottom_navigation_tab_search (2132017246 to 2132017252). Counting
     * upward from a known field would land on values that no field here holds.
     */
    public static int bottom_sheet_notifications_opt_in_accept = 2132017252;
    public static int bottom_sheet_notifications_opt_in_body = 2132017253;
    public static int bottom_sheet_notifications_opt_in_label = 2132017254;
    public static int bottom_sheet_notifications_opt_in_later = 2132017255;
    /**
     * The value steps by 56 (2132017255 to 2132017311), one of the widest breaks in the sequence.
     */
    public static int confirmation_screen_header_congratulations = 2132017311;
    public static int confirmation_screen_sub_header_email_confirmation = 2132017312;
    public static int confirmation_screen_sub_header_you_applied = 2132017313;
    public static int connected_accounts_disconnect_label = 2132017314;
    public static int contextual_hints_search_filters = 2132017315;
    public static int contextual_hints_special_apply_button = 2132017316;
    /**
     * The sixteen country_name_ fields hold 2132017318 through 2132017333 with no break. Within
     * this run, the field at index i from the first has the value 2132017318 + i, but only while
     * these literals stay as they are.
     */
    public static int country_name_at = 2132017318;
    public static int country_name_be = 2132017319;
    public static int country_name_cam = 2132017320;
    public static int country_name_car = 2132017321;
    public static int country_name_de = 2132017322;
    public static int country_name_es = 2132017323;
    public static int country_name_gb = 2132017324;
    public static int country_name_ie = 2132017325;
    public static int country_name_lu = 2132017326;
    public static int country_name_mu = 2132017327;
    public static int country_name_mx = 2132017328;
    public static int country_name_ni = 2132017329;
    public static int country_name_nl = 2132017330;
    public static int country_name_pa = 2132017331;
    public static int country_name_pt = 2132017332;
    public static int country_name_za = 2132017333;
    public static int create_account_dialog_content = 2132017334;
    public static int create_account_dialog_title = 2132017335;
    public static int create_alert_dialog_btn_create = 2132017336;
    public static int create_alert_dialog_subtitle = 2132017337;
    public static int create_alert_dialog_title = 2132017338;
    public static int cv_parsing_parsing_error = 2132017339;
    public static int cv_parsing_summary_company_error = 2132017340;
    public static int cv_parsing_summary_continue_button = 2132017341;
    public static int cv_parsing_summary_date_error = 2132017342;
    public static int cv_parsing_summary_finish_button = 2132017343;
    public static int cv_parsing_summary_language_level_error = 2132017344;
    public static int cv_parsing_summary_position_error = 2132017345;
    public static int cv_parsing_summary_progress_button = 2132017346;
    /**
     * The value steps by 34 from cv_parsing_summary_progress_button (2132017346 to 2132017380).
     */
    public static int debug_alert_id = 2132017380;
    /**
     * The value steps by 15 from debug_alert_id (2132017380 to 2132017395).
     */
    public static int dialog_change_country_to_view_search_results = 2132017395;
    public static int dialog_confirm_country_content = 2132017396;
    public static int dialog_confirm_country_positive_text = 2132017397;
    public static int dialog_select_country_content = 2132017398;
    public static int dialog_select_country_title = 2132017399;
    public static int dialog_select_language_content = 2132017400;
    public static int dialog_select_language_title = 2132017401;
    public static int dialog_unsupported_file_type = 2132017402;
    /**
     * The six distance_unit_ fields hold 2132017403 to 2132017408 in order, so each _one field is
     * exactly 1 below its _other partner, for example 2132017403 and 2132017404. That pairing
     * comes only from the current literals, not from any rule in the code.
     */
    public static int distance_unit_km_one = 2132017403;
    public static int distance_unit_km_other = 2132017404;
    public static int distance_unit_miles_one = 2132017405;
    public static int distance_unit_miles_other = 2132017406;
    public static int distance_unit_one = 2132017407;
    public static int distance_unit_other = 2132017408;
    /**
     * The value steps by 2 (2132017408 to 2132017410). The field between distance_unit_other and
     * edit_profile_title in name order therefore holds a value that no field here has.
     */
    public static int edit_profile_title = 2132017410;
    public static int email_settings_description = 2132017411;
    public static int email_settings_title = 2132017412;
    /**
     * The value steps by 2 from email_settings_title (2132017412 to 2132017414).
     */
    public static int error_address_not_available = 2132017414;
    public static int error_alert_limit_reached_title = 2132017415;
    public static int error_chips_try_again = 2132017416;
    public static int error_chips_unable_to_delete = 2132017417;
    /**
     * The value steps by 2 (2132017417 to 2132017419). The two error_chips_ fields above remain
     * consecutive with each other.
     */
    public static int error_internet_connection_details = 2132017419;
    public static int error_location_not_available = 2132017420;
    public static int error_message_questionnaire_input_field = 2132017421;
    public static int error_message_screening_questions_radio_checkbox = 2132017422;
    public static int error_no_internet = 2132017423;
    public static int error_retry = 2132017424;
    public static int error_sending_application = 2132017425;
    public static int error_sending_application_already_applied = 2132017426;
    public static int error_unsupported_location = 2132017427;
    /**
     * The value steps by 9 from error_unsupported_location (2132017427 to 2132017436).
     */
    public static int file_manager_add_new_cv_title = 2132017436;
    public static int file_manager_add_other_document_title = 2132017437;
    public static int file_manager_apply_cv_title = 2132017438;
    public static int file_manager_apply_cv_upload_error = 2132017439;
    public static int file_manager_apply_cv_uploading = 2132017440;
    public static int file_manager_apply_file_size_description = 2132017441;
    public static int file_manager_apply_other_documents_description = 2132017442;
    public static int file_manager_apply_uploading_files = 2132017443;
    public static int file_manager_corrupted_file = 2132017444;
    public static int file_manager_cv_info_select = 2132017445;
    public static int file_manager_default_cv_dialog_title = 2132017446;
    public static int file_manager_dialog_select_smaller_file_message = 2132017447;
    public static int file_manager_document_deselect = 2132017448;
    public static int file_manager_document_preview = 2132017449;
    public static int file_manager_document_select = 2132017450;
    public static int file_manager_other_documents_info_select = 2132017451;
    public static int file_manager_save_button = 2132017452;
    public static int file_manager_toast_message_corrupted = 2132017453;
    public static int file_manager_toast_message_download = 2132017454;
    public static int file_upload_validation_error_file_not_supported_message_prefix = 2132017455;
    public static int file_upload_validation_error_file_not_supported_title = 2132017456;
    public static int file_upload_validation_error_file_size_limit_message = 2132017457;
    public static int file_upload_validation_error_file_size_limit_title = 2132017458;
    public static int file_upload_validation_error_total_files_size_limit_exceeded_message = 2132017459;
    /**
     * The value steps by 2 (2132017459 to 2132017461).
     */
    public static int first_visit_job_alert_terms = 2132017461;
    public static int forgotten_password_title = 2132017462;
    public static int form_change_password_heading = 2132017463;
    public static int form_confirm_new_password_label = 2132017464;
    public static int form_confirm_new_password_placeholder = 2132017465;
    public static int form_new_password_label = 2132017466;
    public static int form_new_password_placeholder = 2132017467;
    public static int form_old_password_label = 2132017468;
    public static int form_old_password_placeholder = 2132017469;
    public static int form_password_change_success = 2132017470;
    public static int form_password_min_length_error = 2132017471;
    public static int form_password_mismatch_error = 2132017472;
    public static int form_save_new_password_button = 2132017473;
    /**
     * The five general_ fields run 2132017475 to 2132017479. The value steps by 2 from
     * form_save_new_password_button.
     */
    public static int general_day = 2132017475;
    public static int general_hour = 2132017476;
    public static int general_month = 2132017477;
    public static int general_week = 2132017478;
    public static int general_year = 2132017479;
    /**
     * From here the generic_ fields run 2132017480 to 2132017547 without a break: 68 fields, each
     * 1 above the last. Because the order is by name, unrelated names sit next to each other in
     * this run.
     */
    public static int generic_alert_something_wrong_try_again = 2132017480;
    public static int generic_amadora = 2132017481;
    public static int generic_amsterdam = 2132017482;
    public static int generic_antwerp = 2132017483;
    public static int generic_barcelona = 2132017484;
    public static int generic_berlin = 2132017485;
    public static int generic_birmingham = 2132017486;
    public static int generic_cancel = 2132017487;
    /**
     * The capital T in capeTown still sorts after capeT's shared prefix with cancel ('p' after
     * 'n') and before charleroi ('a' before 'h'), so the name order and the value order agree
     * here.
     */
    public static int generic_capeTown = 2132017488;
    public static int generic_charleroi = 2132017489;
    public static int generic_clear = 2132017490;
    public static int generic_confirm = 2132017491;
    public static int generic_delete = 2132017492;
    public static int generic_divider_or = 2132017493;
    public static int generic_done = 2132017494;
    public static int generic_durban = 2132017495;
    public static int generic_email_address = 2132017496;
    public static int generic_email_validation_error = 2132017497;
    public static int generic_error = 2132017498;
    public static int generic_error_retry_something_went_wrong = 2132017499;
    public static int generic_facebook = 2132017500;
    public static int generic_first_name = 2132017501;
    public static int generic_ghent = 2132017502;
    public static int generic_google = 2132017503;
    public static int generic_grant_permission_files_message = 2132017504;
    public static int generic_grant_permission_location_message = 2132017505;
    public static int generic_graz = 2132017506;
    public static int generic_hague = 2132017507;
    public static int generic_hamburg = 2132017508;
    public static int generic_johannesburg = 2132017509;
    public static int generic_last_name = 2132017510;
    public static int generic_leeds = 2132017511;
    public static int generic_legal_label = 2132017512;
    public static int generic_legal_label_updated = 2132017513;
    public static int generic_linz = 2132017514;
    public static int generic_lisbon = 2132017515;
    public static int generic_log_in = 2132017516;
    public static int generic_log_out = 2132017517;
    /**
     * Names are compared by their characters, so generic_log_in and generic_log_out come before
     * generic_login_signup: underscore (95) sorts before the letter i (105).
     */
    public static int generic_login_signup = 2132017518;
    public static int generic_london = 2132017519;
    public static int generic_lyon = 2132017520;
    public static int generic_madrid = 2132017521;
    public static int generic_mark_as_applied = 2132017522;
    public static int generic_marseille = 2132017523;
    public static int generic_munich = 2132017524;
    public static int generic_next = 2132017525;
    public static int generic_no = 2132017526;
    public static int generic_off_label = 2132017527;
    public static int generic_ok = 2132017528;
    public static int generic_on_label = 2132017529;
    public static int generic_option_next = 2132017530;
    public static int generic_paris = 2132017531;
    public static int generic_porto = 2132017532;
    public static int generic_profile_details = 2132017533;
    public static int generic_required_field = 2132017534;
    public static int generic_rotterdam = 2132017535;
    public static int generic_save = 2132017536;
    public static int generic_search = 2132017537;
    public static int generic_settings = 2132017538;
    public static int generic_signup = 2132017539;
    public static int generic_signup_facebook = 2132017540;
    public static int generic_signup_google = 2132017541;
    public static int generic_skip = 2132017542;
    public static int generic_system_settings = 2132017543;
    public static int generic_valencia = 2132017544;
    public static int generic_validation_required_field = 2132017545;
    public static int generic_vienna = 2132017546;
    public static int generic_yes = 2132017547;
    /**
     * The value steps by 3 from generic_yes (2132017547 to 2132017550).
     */
    public static int google_consent_listview_title = 2132017550;
    public static int google_consent_popup_cta = 2132017551;
    public static int google_consent_popup_cta_decline = 2132017552;
    public static int google_consent_popup_text = 2132017553;
    public static int google_consent_popup_text_2 = 2132017554;
    public static int google_consent_popup_text_headline = 2132017555;
    public static int google_consent_popup_text_title = 2132017556;
    public static int google_consent_popup_title = 2132017557;
    public static int google_consent_popup_toggle = 2132017558;
    /**
     * The value steps by 9 from google_consent_popup_toggle (2132017558 to 2132017567).
     */
    public static int job_alert_creation_terms = 2132017567;
    public static int job_alert_onboarding_emails = 2132017568;
    public static int job_alert_onboarding_headline = 2132017569;
    public static int job_alert_onboarding_push_notifications = 2132017570;
    public static int job_alert_onboarding_snackbar_button = 2132017571;
    public static int job_alert_onboarding_snackbar_message = 2132017572;
    public static int job_alert_onboarding_sub_headline = 2132017573;
    public static int job_header_salary_details_pattern = 2132017574;
    public static int job_header_show_salary_button = 2132017575;
    public static int job_name_with_number_pattern = 2132017576;
    public static int job_search_selected_country_info = 2132017577;
    /**
     * jobalert_ sorts after job_search_selected_country_info because underscore (95) comes before
     * a (97). The value still rises by 1 (2132017577 to 2132017578).
     */
    public static int jobalert_create_alert_screen_title = 2132017578;
    public static int jobalert_create_delivery_daily = 2132017579;
    public static int jobalert_create_delivery_instantly = 2132017580;
    public static int jobalert_create_delivery_twice = 2132017581;
    public static int jobalert_created_success_check_email_info = 2132017582;
    public static int jobalert_created_success_info = 2132017583;
    public static int jobalert_delete_alert_button = 2132017584;
    public static int jobalert_edit_alert_screen_title = 2132017585;
    public static int label_radius = 2132017586;
    public static int language_change_label = 2132017587;
    public static int language_dutch = 2132017588;
    public static int language_english = 2132017589;
    public static int language_french = 2132017590;
    public static int language_german = 2132017591;
    public static int language_luxembourgish = 2132017592;
    public static int language_portuguese = 2132017593;
    public static int language_spanish = 2132017594;
    /**
     * The value steps by 2 from language_spanish (2132017594 to 2132017596).
     */
    public static int listing_additional_info_title = 2132017596;
    public static int listing_apply_button_text = 2132017597;
    public static int listing_apply_now = 2132017598;
    public static int listing_apply_via_email = 2132017599;
    /**
     * Capital S (83) sorts before underscore (95), so listing_bottomSheet_applyButton_subHeader
     * comes before listing_bottom_sheet_apply_button_interested, and its value is the lower of the
     * two.
     */
    public static int listing_bottomSheet_applyButton_subHeader = 2132017600;
    public static int listing_bottom_sheet_apply_button_interested = 2132017601;
    public static int listing_button_already_applied = 2132017602;
    public static int listing_contact_recruiter = 2132017603;
    public static int listing_contact_section = 2132017604;
    public static int listing_create_alert_banner = 2132017605;
    public static int listing_dialog_job_not_found_title = 2132017606;
    public static int listing_first_applicant = 2132017607;
    public static int listing_first_applicant_customized = 2132017608;
    public static int listing_header_already_applied = 2132017609;
    public static int listing_header_already_applied_capitalized = 2132017610;
    public static int listing_header_application_state_label_pending = 2132017611;
    public static int listing_header_application_state_label_pending_add_cv = 2132017612;
    public static int listing_header_application_state_label_pending_have_you_applied = 2132017613;
    public static int listing_header_cta_complete_your_application = 2132017614;
    public static int listing_header_date_label_expired_today = 2132017615;
    public static int listing_header_date_label_expires_in_n_days = 2132017616;
    public static int listing_header_date_label_expires_today = 2132017617;
    public static int listing_header_date_label_expires_tomorrow = 2132017618;
    public static int listing_header_date_label_offer_expired = 2132017619;
    public static int listing_header_label_easy_apply = 2132017620;
    public static int listing_header_label_no_cover_letter = 2132017621;
    public static int listing_last_chance = 2132017622;
    public static int listing_last_chance_customized = 2132017623;
    public static int listing_not_available_message = 2132017624;
    public static int listing_offer_expired = 2132017625;
    public static int listing_offline_error = 2132017626;
    public static int listing_option_report_job = 2132017627;
    public static int listing_predicted_salary_annual = 2132017628;
    public static int listing_predicted_salary_daily = 2132017629;
    public static int listing_predicted_salary_hourly = 2132017630;
    public static int listing_predicted_salary_monthly = 2132017631;
    public static int listing_predicted_salary_weekly = 2132017632;
    public static int listing_recommendations_section_title = 2132017633;
    public static int listing_salary_header_prediction = 2132017634;
    public static int listing_salary_section_header_salary_information = 2132017635;
    public static int listing_salary_section_subheader_amount = 2132017636;
    public static int listing_salary_section_subheader_by_brand = 2132017637;
    public static int listing_salary_section_subheader_check_salary = 2132017638;
    public static int listing_salary_section_subheader_prediction = 2132017639;
    public static int listing_saved = 2132017640;
    public static int listing_share_message = 2132017641;
    public static int listing_toolbar_menu_share = 2132017642;
    public static int listing_toolbar_title = 2132017643;
    public static int loading_apply = 2132017644;
    public static int login_automatic_login_error_message = 2132017645;
    public static int login_continue_with_email = 2132017646;
    public static int login_dialog_agree_button = 2132017647;
    public static int login_email_hint = 2132017648;
    public static int login_forgotten_password = 2132017649;
    public static int login_logged_in = 2132017650;
    public static int login_loginlink_profile_exist = 2132017651;
    public static int login_logout_succeed = 2132017652;
    public static int login_magic_link_confirmation_type_password = 2132017653;
    public static int login_mailbox_chooser_open_email_app = 2132017654;
    public static int login_password_hint = 2132017655;
    public static int login_request_failed = 2132017656;
    public static int login_reset_button = 2132017657;
    public static int login_user_status_message = 2132017658;
    public static int login_wall_salary_header = 2132017659;
    public static int login_wall_salary_subheader = 2132017660;
    public static int login_wall_view_sub_title = 2132017661;
    public static int login_wall_view_title = 2132017662;
    public static int login_welcome_message_personalized = 2132017663;
    /**
     * The value steps by 12 from login_welcome_message_personalized (2132017663 to 2132017675).
     */
    public static int magic_link_confirmation_button = 2132017675;
    public static int magic_link_confirmation_title = 2132017676;
    public static int map_title = 2132017677;
    /**
     * The value steps by 86 (2132017677 to 2132017763), the widest break in the class. my_jobs_
     * comes before myjobs_ because underscore sorts before j.
     */
    public static int my_jobs_saved_login_wall_header = 2132017763;
    public static int my_jobs_saved_login_wall_subheader = 2132017764;
    public static int myjobs_applications_banner_header = 2132017765;
    public static int myjobs_applications_tab = 2132017766;
    public static int myjobs_no_applications_description = 2132017767;
    public static int myjobs_no_applications_title = 2132017768;
    public static int myjobs_no_saved_jobs_description = 2132017769;
    public static int myjobs_no_saved_jobs_title = 2132017770;
    public static int myjobs_no_viewed_description = 2132017771;
    public static int myjobs_no_viewed_title = 2132017772;
    public static int myjobs_saved_banner_header = 2132017773;
    public static int myjobs_saved_tab = 2132017774;
    public static int myjobs_viewed_tab = 2132017775;
    /**
     * The value steps by 5 from myjobs_viewed_tab (2132017775 to 2132017780).
     */
    public static int notification_cv_upload_message = 2132017780;
    public static int notification_expiring_offer_in_1_day_title = 2132017781;
    public static int notification_expiring_offer_in_3_days_title = 2132017782;
    public static int notification_log_in_message = 2132017783;
    public static int notification_recent_search_title = 2132017784;
    public static int notification_settings_download = 2132017785;
    public static int notification_settings_tips = 2132017786;
    public static int notification_settings_tips_description = 2132017787;
    /**
     * The value steps by 2 (2132017787 to 2132017789), and the next field steps by 2 again (to
     * 2132017791).
     */
    public static int old_job_alert_terms = 2132017789;
    public static int onboarding_categorie_description = 2132017791;
    public static int onboarding_categorie_graduate = 2132017792;
    public static int onboarding_categorie_headline = 2132017793;
    public static int onboarding_categorie_highlight = 2132017794;
    public static int onboarding_categorie_marketing = 2132017795;
    public static int onboarding_categorie_mini_job = 2132017796;
    public static int onboarding_categorie_quereinsteiger = 2132017797;
    public static int onboarding_categorie_temporary_job = 2132017798;
    public static int onboarding_categorie_trainee = 2132017799;
    public static int onboarding_double_click_to_exit_message = 2132017800;
    public static int onboarding_flat_button = 2132017801;
    public static int onboarding_letsgo_cta = 2132017802;
    public static int onboarding_letsgo_description = 2132017803;
    public static int onboarding_letsgo_headline = 2132017804;
    public static int onboarding_seperator_or = 2132017805;
    public static int onboarding_skill_input_placeholder = 2132017806;
    public static int onboarding_skill_multiple_description = 2132017807;
    public static int onboarding_skill_multiple_headline = 2132017808;
    public static int onboarding_skill_multiple_highlight = 2132017809;
    public static int onboarding_snackbar_limit = 2132017810;
    public static int onboarding_welcome_label = 2132017811;
    public static int onboarding_what_hint = 2132017812;
    public static int onboarding_what_input_placeholder = 2132017813;
    public static int onboarding_what_multiple_description = 2132017814;
    public static int onboarding_what_multiple_headline = 2132017815;
    public static int onboarding_what_multiple_highlight = 2132017816;
    public static int onboarding_what_next_button = 2132017817;
    public static int onboarding_what_not_sure = 2132017818;
    public static int onboarding_what_secondary_cta = 2132017819;
    public static int onboarding_what_skills_add_button = 2132017820;
    public static int onboarding_what_skills_label = 2132017821;
    public static int onboarding_where_hint = 2132017822;
    public static int onboarding_where_show_me_jobs_button = 2132017823;
    /**
     * The options_ fields continue the onboarding_ run without a break, from 2132017824 up to
     * options_share_subject at 2132017838.
     */
    public static int options_account_deletion_instruction_label = 2132017824;
    public static int options_application_settings_label = 2132017825;
    public static int options_connected_account = 2132017826;
    public static int options_contact_us = 2132017827;
    public static int options_country = 2132017828;
    public static int options_feedback = 2132017829;
    public static int options_feedback_email_body = 2132017830;
    public static int options_feedback_email_footer = 2132017831;
    public static int options_language = 2132017832;
    public static int options_my_profile = 2132017833;
    public static int options_notification_settings_label = 2132017834;
    public static int options_rate_app = 2132017835;
    public static int options_share_app = 2132017836;
    public static int options_share_body = 2132017837;
    public static int options_share_subject = 2132017838;
    /**
     * password_requirement_length and password_requirement_title come before
     * password_requirements_number because underscore sorts before s. Their values 2132017839 to
     * 2132017841 follow that order.
     */
    public static int password_requirement_length = 2132017839;
    public static int password_requirement_title = 2132017840;
    public static int password_requirements_number = 2132017841;
    /**
     * The value steps by 6 from password_requirements_number (2132017841 to 2132017847).
     */
    public static int profile_cv_cvSection_preview = 2132017847;
    public static int profile_cv_cvSection_replace = 2132017848;
    public static int profile_cv_cvSection_upload = 2132017849;
    public static int profile_cv_parsing_toast_success = 2132017850;
    public static int profile_delete_account_bottomsheet_pending_button = 2132017851;
    public static int profile_delete_account_bottomsheet_text_1 = 2132017852;
    public static int profile_delete_account_bottomsheet_text_2 = 2132017853;
    public static int profile_delete_account_bottomsheet_text_3 = 2132017854;
    public static int profile_delete_account_bottomsheet_text_4 = 2132017855;
    public static int profile_delete_account_bottomsheet_text_5 = 2132017856;
    public static int profile_delete_account_bottomsheet_text_6 = 2132017857;
    /**
     * This field comes after profile_delete_account_bottomsheet_text_6 because a shorter name that
     * is a prefix of a longer one sorts first. Its value is 1 higher.
     */
    public static int profile_delete_account_bottomsheet_text_6_link = 2132017858;
    public static int profile_delete_account_delete_button = 2132017859;
    public static int profile_delete_account_toast = 2132017860;
    public static int profile_delete_account_toast_error = 2132017861;
    public static int profile_files_cv_title = 2132017862;
    public static int profile_files_other_documents_title = 2132017863;
    public static int profile_myDocuments_general_setAsDefault = 2132017864;
    public static int profile_myDocuments_supportingDocuments_button = 2132017865;
    public static int profile_myDocuments_supportingDocuments_header = 2132017866;
    public static int profile_myDocuments_supportingDocuments_subHeader = 2132017867;
    public static int profile_section_anonymous_bullet_1 = 2132017868;
    public static int profile_section_anonymous_bullet_2 = 2132017869;
    public static int profile_section_anonymous_bullet_3 = 2132017870;
    public static int profile_section_anonymous_header = 2132017871;
    public static int profile_segmentedControl_cv_title = 2132017872;
    public static int profile_skills_empty_view_subtitle = 2132017873;
    public static int profile_skills_empty_view_title = 2132017874;
    public static int profile_skills_item_count_label = 2132017875;
    public static int profile_skills_section_title = 2132017876;
    public static int profile_title = 2132017877;
    public static int profile_work_experience_alert_title = 2132017878;
    /**
     * The value steps by 2 from profile_work_experience_alert_title (2132017878 to 2132017880).
     */
    public static int push_notification_create_alert_body = 2132017880;
    public static int push_notification_create_alert_title = 2132017881;
    public static int push_notification_job_skills_body = 2132017882;
    public static int push_notification_job_skills_title = 2132017883;
    public static int push_notification_multi_saved_jobs = 2132017884;
    public static int push_notification_no_activity_body = 2132017885;
    public static int push_notification_no_activity_firstday_body = 2132017886;
    public static int push_notification_no_activity_firstday_title = 2132017887;
    public static int push_notification_no_activity_title = 2132017888;
    public static int push_notification_single_saved_job = 2132017889;
    /**
     * The ten push_p_ and push_s_ fields hold 2132017890 through 2132017899. The p and s groups
     * use the same five suffixes in the same order, so each push_s_ field is exactly 5 above its
     * push_p_ partner, for example 2132017890 and 2132017895.
     */
    public static int push_p_rad_where = 2132017890;
    public static int push_p_what = 2132017891;
    public static int push_p_what_rad_where = 2132017892;
    public static int push_p_what_where = 2132017893;
    public static int push_p_where = 2132017894;
    public static int push_s_rad_where = 2132017895;
    public static int push_s_what = 2132017896;
    public static int push_s_what_rad_where = 2132017897;
    public static int push_s_what_where = 2132017898;
    public static int push_s_where = 2132017899;
    public static int push_title_name = 2132017900;
    /**
     * The value steps by 3 from push_title_name (2132017900 to 2132017903).
     */
    public static int recommendations_on_apply_header = 2132017903;
    public static int recommended_after_login_label = 2132017904;
    public static int recommended_alert_copy_emptystate = 2132017905;
    public static int recommended_login_hint_label = 2132017906;
    public static int recommended_login_hint_label_selection = 2132017907;
    public static int registration_app_name = 2132017908;
    public static int registration_create_account_title = 2132017909;
    public static int registration_notification_failed = 2132017910;
    public static int registration_notification_success = 2132017911;
    public static int registration_prefilled_fields_title = 2132017912;
    public static int registration_privacy_policy_label = 2132017913;
    public static int registration_profile_complete_hint = 2132017914;
    public static int registration_submit_creating_button = 2132017915;
    public static int registration_terms_of_use_label = 2132017916;
    public static int report_third_party_content = 2132017917;
    public static int result_list_header_semantic_extensions = 2132017918;
    /**
     * Names are compared character by character, so the with_ variant sorts before the without_
     * variant (underscore before o). It gets the lower value, 2132017919 against 2132017920.
     */
    public static int result_list_login_bottom_sheet_label_with_recommendations_variant = 2132017919;
    public static int result_list_login_bottom_sheet_label_without_recommendations_variant = 2132017920;
    public static int result_list_login_bottom_sheet_value_proposal = 2132017921;
    public static int result_list_no_results_item_details = 2132017922;
    public static int result_list_no_results_item_title = 2132017923;
    public static int result_list_no_results_suggested_separator = 2132017924;
    public static int result_list_separator_recommended_jobs = 2132017925;
    public static int result_list_separator_regional_extension = 2132017926;
    public static int result_list_separator_user_recommendations = 2132017927;
    public static int result_list_sort_by = 2132017928;
    public static int result_list_sort_date = 2132017929;
    public static int result_list_sort_distance = 2132017930;
    public static int result_list_sort_relevance = 2132017931;
    public static int result_list_sort_salary = 2132017932;
    /**
     * resultlist_ sorts after every result_list_ field because underscore (95) comes before l
     * (108). The value continues the run at 2132017933.
     */
    public static int resultlist_alerts_separator = 2132017933;
    public static int resultlist_create_job_alert_banner = 2132017934;
    /**
     * The value steps by 58 from resultlist_create_job_alert_banner (2132017934 to 2132017992).
     */
    public static int sc_lbl_form_choose_sector_type = 2132017992;
    public static int sc_lbl_form_job_search_what_hint = 2132017993;
    public static int sc_lbl_form_job_search_where_hint = 2132017994;
    public static int sc_lbl_form_sector_type = 2132017995;
    /**
     * The value steps by 25 (2132017995 to 2132018020), and the next field steps by 71. No field
     * holds the value just above or just below either of these two.
     */
    public static int sc_settings_tracker_adjust_event_token = 2132018020;
    public static int sc_tracking_state_job_details_default = 2132018091;
    /**
     * The values jump from 2132018091 to 2132018136 here.
     */
    public static int search_all_jobs = 2132018136;
    /**
     * This value is 1 above search_all_jobs at 2132018136, so the run starts again here. The next
     * field steps by 2 (2132018137 to 2132018139).
     */
    public static int search_all_locations = 2132018137;
    public static int search_find_job_button = 2132018139;
    public static int search_form_all_locations_label = 2132018140;
    public static int search_form_all_sectors_label = 2132018141;
    public static int search_form_apply_filters = 2132018142;
    public static int search_form_choose_location_label = 2132018143;
    public static int search_form_filters_brackets_pattern = 2132018144;
    public static int search_form_filters_error_message = 2132018145;
    public static int search_form_filters_label = 2132018146;
    public static int search_form_no_filters_selected = 2132018147;
    public static int search_form_where_label = 2132018148;
    /**
     * The value steps by 2 from search_form_where_label (2132018148 to 2132018150).
     */
    public static int search_no_results_description = 2132018150;
    public static int search_radius_label = 2132018151;
    public static int search_recent_searches_title = 2132018152;
    /**
     * The value steps by 5 from search_recent_searches_title (2132018152 to 2132018157).
     */
    public static int service_sync_alerts_notification_content = 2132018157;
    public static int service_sync_favourites_notification_content = 2132018158;
    public static int service_sync_filters_notification_content = 2132018159;
    public static int service_sync_login_notification_content = 2132018160;
    public static int settings_app_statistics_description = 2132018161;
    public static int settings_app_statistics_title = 2132018162;
    public static int settings_contact_us = 2132018163;
    public static int settings_country_change_app_will_be_restarted = 2132018164;
    public static int settings_feedback_email_country_brackets = 2132018165;
    public static int settings_feedback_email_install_id = 2132018166;
    public static int settings_feedback_email_subject = 2132018167;
    /**
     * The value steps by 2 from settings_feedback_email_subject (2132018167 to 2132018169).
     */
    public static int settings_ijm_recommendations_description = 2132018169;
    public static int settings_ijm_recommendations_title = 2132018170;
    public static int settings_notifications_recent_search_description = 2132018171;
    public static int settings_notifications_saved_jobs_expiring_description = 2132018172;
    public static int settings_notifications_saved_jobs_expiring_title = 2132018173;
    public static int settings_privacy_policy = 2132018174;
    public static int settings_sync_service_description = 2132018175;
    public static int settings_sync_service_title = 2132018176;
    public static int settings_terms_and_conditions = 2132018177;
    /**
     * The value steps by 4 from settings_terms_and_conditions (2132018177 to 2132018181).
     */
    public static int social_login_authorization_error_message = 2132018181;
    public static int social_login_facebook = 2132018182;
    public static int social_login_google = 2132018183;
    public static int social_login_no_email_error = 2132018184;
    /**
     * This name has no prefix, yet it still sorts between social_login_no_email_error and
     * splash_greeting_text, so the name order holds. Its value, 2132018185, continues the run by
     * 1.
     */
    public static int space = 2132018185;
    public static int splash_greeting_text = 2132018186;
    public static int splash_greeting_text_personalized = 2132018187;
    /**
     * The value steps by 2 from splash_greeting_text_personalized (2132018187 to 2132018189).
     */
    public static int stst_de_legal_text = 2132018189;
    public static int suggested_empty_screen_subtitle = 2132018190;
    public static int suggested_empty_screen_title = 2132018191;
    public static int suggested_jobs_screen_title = 2132018192;
    public static int suggested_login_wall_subtitle = 2132018193;
    public static int suggested_login_wall_title = 2132018194;
    /**
     * The value steps by 4 from suggested_login_wall_title (2132018194 to 2132018198).
     */
    public static int tab_suggested_label = 2132018198;
    /**
     * The value steps by 17 from tab_suggested_label (2132018198 to 2132018215). The wos_ fields
     * that follow run without a break up to the last field.
     */
    public static int webview_error_notAvailable = 2132018215;
    public static int wos_access_to_documents = 2132018216;
    public static int wos_main_title = 2132018217;
    public static int wos_profile_chip = 2132018218;
    public static int wos_recommended_jobs = 2132018219;
    public static int wos_salary_info = 2132018220;
    public static int wos_saved_jobs = 2132018221;
    /**
     * This is the last and largest value, 2132018222. Since values rise strictly from
     * action_banner_login_button at 2132017179, all 573 fields hold different ids within a range
     * of 1043, so each value points back to exactly one field name.
     */
    public static int wos_search_history = 2132018222;
}
