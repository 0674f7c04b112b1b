/*
 * Holds a fixed table of named int values, one public static field each, with no methods. As in
 * the other two classes of this package, the fields are non-final, so reads see the current value
 * at run time and any code can reassign one for all later readers. Values rise in declaration
 * order from 2131361871, which is above every value in DrawableResources and FontResources, so no
 * int here equals one from those classes.
 */
package app.resources;

/**
 * Names mix camelCase and snake_case, and the declarations follow ASCII order, where upper-case
 * letters sort before the underscore. That is why componentCreateAlertArrow comes before
 * component_error_imageView, and searchFormRadiusSlider before search_criteria_input.
 */
public final class ViewIdResources {
    public static int activity_search_container = 2131361871;
    public static int attractor_fake_recommendation = 2131361942;
    public static int attractor_separator = 2131361943;
    public static int attractor_static_banner = 2131361944;
    public static int attractor_static_login_banner = 2131361945;
    public static int btn_search_submit = 2131361990;
    public static int clearButton = 2131362028;
    public static int componentCreateAlertArrow = 2131362049;
    public static int componentCreateAlertIcon = 2131362050;
    public static int componentCreateAlertLabel = 2131362051;
    public static int component_error_imageView = 2131362057;
    public static int component_error_message = 2131362058;
    public static int component_error_retry_button = 2131362059;
    public static int component_loader_button_progress_bar = 2131362060;
    public static int component_loader_button_text = 2131362061;
    public static int component_offer_header_show_salary_button = 2131362065;
    public static int component_sorting_button_icon = 2131362066;
    public static int component_sorting_button_subtitle = 2131362067;
    public static int component_sorting_button_title = 2131362068;
    public static int custom_badge_icon_view = 2131362105;
    public static int custom_badge_view = 2131362106;
    public static int data_container = 2131362112;
    public static int fragment_common_error_screen_retry_component = 2131362219;
    public static int header_view = 2131362255;
    public static int ic_gift = 2131362267;
    public static int ic_like = 2131362268;
    public static int labels_container = 2131362319;
    public static int loginText = 2131362356;
    public static int map = 2131362365;
    public static int mask = 2131362368;
    public static int menu_delete = 2131362398;
    public static int menu_edit = 2131362399;
    /**
     * month (2131362410) and year (2131363085) sit far apart because the ordering is alphabetical,
     * so nothing groups related names by value.
     */
    public static int month = 2131362410;
    /**
     * prev_background_padding, at 2131362558, is 148 above month, the widest gap between
     * neighbours in this class.
     */
    public static int prev_background_padding = 2131362558;
    public static int sc_activity_native_profile_update_basic_profile_info_continue_button = 2131362636;
    public static int sc_activity_native_profile_update_basic_profile_info_toolbar = 2131362637;
    public static int sc_activity_native_profile_update_card = 2131362638;
    public static int sc_activity_native_profile_update_content_view = 2131362639;
    public static int sc_activity_native_profile_update_scroll_view = 2131362640;
    public static int sc_activity_profile_auto_suggest_container = 2131362642;
    public static int sc_activity_search_results_container = 2131362645;
    public static int sc_activity_webview_stripe = 2131362648;
    public static int sc_applied_offer_header_component = 2131362649;
    /**
     * The applied additional-info group is not a copy of the plain one. The plain group has
     * _company_name and _title, while the applied group adds _date, _location and _space. The two
     * groups share only _employment_type, _salary and _sectors, and the shared names hold
     * different values.
     */
    public static int sc_component_additional_info_company_name = 2131362660;
    public static int sc_component_additional_info_employment_type = 2131362661;
    public static int sc_component_additional_info_salary = 2131362662;
    public static int sc_component_additional_info_sectors = 2131362663;
    public static int sc_component_additional_info_title = 2131362664;
    public static int sc_component_applied_additional_info_date = 2131362665;
    public static int sc_component_applied_additional_info_employment_type = 2131362666;
    public static int sc_component_applied_additional_info_location = 2131362667;
    public static int sc_component_applied_additional_info_salary = 2131362668;
    public static int sc_component_applied_additional_info_sectors = 2131362669;
    public static int sc_component_applied_additional_info_space = 2131362670;
    public static int sc_component_applied_listing_header_application_state = 2131362671;
    public static int sc_component_applied_listing_header_application_state_icon = 2131362672;
    public static int sc_component_applied_listing_header_company_logo = 2131362673;
    public static int sc_component_applied_listing_header_company_logo_container = 2131362674;
    public static int sc_component_applied_listing_header_company_logo_right_space = 2131362675;
    public static int sc_component_applied_listing_header_company_name = 2131362676;
    public static int sc_component_applied_listing_header_title = 2131362677;
    public static int sc_component_favourite_star = 2131362692;
    public static int sc_component_gift_icon = 2131362693;
    /**
     * The plain listing header fields skip 2131362699 and 2131362703, so stepping from one value
     * to the next by 1 can land on a number no field here holds.
     */
    public static int sc_component_listing_header_application_state = 2131362694;
    public static int sc_component_listing_header_company_logo = 2131362695;
    public static int sc_component_listing_header_company_logo_container = 2131362696;
    public static int sc_component_listing_header_company_logo_right_space = 2131362697;
    public static int sc_component_listing_header_company_name = 2131362698;
    public static int sc_component_listing_header_date = 2131362700;
    public static int sc_component_listing_header_date_cta = 2131362701;
    public static int sc_component_listing_header_divider = 2131362702;
    public static int sc_component_listing_header_employment_type = 2131362704;
    public static int sc_component_listing_header_location = 2131362705;
    public static int sc_component_listing_header_salary = 2131362706;
    public static int sc_component_listing_header_sectors = 2131362707;
    public static int sc_component_listing_header_title = 2131362708;
    public static int sc_component_navigation_bar_browser = 2131362711;
    public static int sc_component_navigation_bar_go_back = 2131362712;
    public static int sc_component_navigation_bar_go_forward = 2131362713;
    public static int sc_component_partnership_stripe = 2131362714;
    /**
     * sc_component_profile_update_basic_info_email_input and userInfoEmailLayout differ by 323 in
     * value, so nothing but their names links such fields.
     */
    public static int sc_component_profile_update_basic_info_email_input = 2131362715;
    public static int sc_component_profile_update_basic_info_firstname_input = 2131362716;
    public static int sc_component_profile_update_basic_info_lastname_input = 2131362717;
    public static int sc_component_profile_update_basic_info_layout = 2131362718;
    public static int sc_component_single_selection_recycler_view = 2131362724;
    public static int sc_content_layout = 2131362725;
    public static int sc_content_list_view = 2131362726;
    public static int sc_debug_result_list_type_textView = 2131362728;
    public static int sc_dialog_header_description = 2131362730;
    public static int sc_dialog_header_title = 2131362731;
    public static int sc_fragment_search_container = 2131362746;
    public static int sc_fragment_search_form_component = 2131362747;
    public static int sc_fragment_search_list = 2131362748;
    public static int sc_fragment_search_result_list_fragment_container = 2131362749;
    public static int sc_item_recent_search_change_language_view = 2131362750;
    public static int sc_item_recent_search_recent_search_item = 2131362751;
    public static int sc_item_sorting_menu_icon = 2131362752;
    public static int sc_item_sorting_menu_radio_button = 2131362753;
    public static int sc_item_spinner_title = 2131362754;
    public static int sc_iv_component_empty_list_view = 2131362755;
    public static int sc_listing = 2131362756;
    public static int sc_listing_applied_header_component = 2131362757;
    public static int sc_listing_index = 2131362760;
    public static int sc_menu_clear = 2131362763;
    public static int sc_menu_profile_section_settings = 2131362765;
    public static int sc_menu_questionnaire_save = 2131362766;
    public static int sc_multi_choice_item_image = 2131362768;
    public static int sc_multi_choice_item_name_text = 2131362769;
    public static int sc_nb_webview_activity_navigation = 2131362770;
    public static int sc_offer_additional_info_component = 2131362771;
    public static int sc_offer_applied_additional_info_component = 2131362772;
    public static int sc_offer_header_component = 2131362773;
    public static int sc_offers_loading_container = 2131362774;
    public static int sc_offers_loading_progressbar = 2131362775;
    public static int sc_pb_dialog_progress = 2131362779;
    public static int sc_recycler_view_item_position = 2131362780;
    public static int sc_result_list_fab_filters_container = 2131362781;
    public static int sc_result_list_fab_filters_textView = 2131362782;
    public static int sc_result_list_fab_separator = 2131362783;
    public static int sc_result_list_fab_sorting_container = 2131362784;
    public static int sc_result_list_row_call_to_action_button = 2131362785;
    public static int sc_result_list_row_call_to_action_divider = 2131362786;
    public static int sc_result_list_row_call_to_action_icon = 2131362787;
    public static int sc_result_list_row_call_to_action_text = 2131362788;
    public static int sc_search_result_list_row_container = 2131362789;
    public static int sc_search_result_list_row_container_attractor = 2131362790;
    public static int sc_search_result_list_row_listing_header_component = 2131362791;
    public static int sc_search_result_list_row_recommended_login = 2131362792;
    public static int sc_single_choice_item_radio_control = 2131362793;
    public static int sc_tv_component_empty_list_view_button = 2131362795;
    public static int sc_tv_component_empty_list_view_details = 2131362796;
    public static int sc_tv_component_empty_list_view_message = 2131362797;
    public static int sc_tv_recent_search_item_description = 2131362798;
    public static int sc_tv_recent_search_item_filter = 2131362799;
    public static int sc_view_offers_retry_button = 2131362802;
    public static int sc_wv_webview_activity_webview = 2131362803;
    public static int searchFormRadiusSlider = 2131362820;
    public static int searchFormRadiusTitle = 2131362821;
    /**
     * Each search input is one below its layout (search_criteria_input 2131362828 and
     * search_criteria_layout 2131362829, and likewise for filters, what and where) only because
     * input sorts before layout. The unnamed 2131362830 between the criteria and filters pairs
     * shows this is no rule to compute with.
     */
    public static int search_criteria_input = 2131362828;
    public static int search_criteria_layout = 2131362829;
    public static int search_filters_input = 2131362831;
    public static int search_filters_layout = 2131362832;
    public static int search_result_toolbar = 2131362836;
    public static int search_what_input = 2131362855;
    public static int search_what_layout = 2131362856;
    public static int search_where_input = 2131362857;
    public static int search_where_layout = 2131362858;
    public static int seeMoreButton = 2131362859;
    public static int show_salary_button_clickable_dummy = 2131362874;
    public static int space = 2131362903;
    public static int st_action_banner = 2131362918;
    /**
     * Only indexes 0 and 1 exist for the banner buttons here, with values 2131362919 and
     * 2131362920.
     */
    public static int st_btn_action_banner_0 = 2131362919;
    public static int st_btn_action_banner_1 = 2131362920;
    public static int st_btn_component_action_modal_view_primary_button = 2131362921;
    public static int st_btn_component_action_modal_view_secondary_button = 2131362922;
    public static int st_component_action_banner_layout_content = 2131362923;
    public static int st_iv_component_action_modal_view = 2131362925;
    public static int st_tv_action_banner_message = 2131362928;
    public static int st_tv_component_action_modal_view_header = 2131362929;
    public static int st_tv_component_action_modal_view_message = 2131362930;
    public static int st_tv_component_action_modal_view_primary_button_label = 2131362931;
    public static int st_tv_component_action_modal_view_secondary_button_label = 2131362932;
    public static int st_tv_language_change_label = 2131362934;
    public static int st_tv_recent_search_header = 2131362937;
    public static int st_tv_view_new_offers_separator = 2131362939;
    /**
     * state_off and state_on are distinct consecutive values, 2131362946 and 2131362947. Off takes
     * the lower one only because it sorts first.
     */
    public static int state_off = 2131362946;
    public static int state_on = 2131362947;
    public static int titleLabel = 2131363000;
    public static int toolbar = 2131363005;
    public static int toolbar_container = 2131363007;
    public static int toolbar_progress_bar = 2131363010;
    public static int userInfoEmailLayout = 2131363038;
    public static int userInfoFirstNameLayout = 2131363039;
    public static int userInfoLastNameLayout = 2131363040;
    public static int view_animation = 2131363045;
    /**
     * The last and highest value, 2131363085, is 16120562 below Integer.MAX_VALUE. The 176 fields
     * spread over a span of 1214 values, so most numbers in that range are held by no field here.
     */
    public static int year = 2131363085;
}
