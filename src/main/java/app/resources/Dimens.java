/*
 * Supplies named integer constants, one per public static field, in a final class with no methods,
 * so other code reads them as Dimens.name. The values carry no behaviour of their own. No two
 * fields share a number, and the numbers rise strictly in the same order as the names, which are
 * sorted alphabetically. None of the fields is declared final, so none is a compile-time constant.
 * Each read therefore goes to the field at run time instead of being inlined into the calling
 * class. For the same reason, none of them can serve as a case label in a switch statement, so
 * callers must compare them with == in if chains or use them as map keys.
 */
package app.resources;

/**
 * The class declares no constructor, so Java supplies a public no-argument one. An instance would
 * hold nothing, since every member here is static.
 */
public final class Dimens {
    /**
     * The numbering is not contiguous. This field is 2131165265 and the next one,
     * button_corner_radius_default, is 2131165269, a gap of four. No constant can be obtained by
     * adding a fixed offset to its neighbour; each must be referenced by name.
     */
    public static int actionbar_logo_height = 2131165265;
    public static int button_corner_radius_default = 2131165269;
    /**
     * The plain and _global fields form a pair with consecutive values, 2131165269 and 2131165270.
     * They are still separate constants, so selecting the global variant means reading this field,
     * not adding one to the other.
     */
    public static int button_corner_radius_default_global = 2131165270;
    public static int button_with_icon_negative_padding = 2131165271;
    /**
     * A gap of thirty separates this value, 2131165275, from the next field's 2131165305. This is
     * another spot where position in the list says nothing about arithmetic distance.
     */
    public static int checkbox_radio_label_error_vertical_bias = 2131165275;
    public static int design_bottom_navigation_active_text_size = 2131165305;
    public static int extension_separator_top_margin = 2131165352;
    public static int input_field_box_stroke_width = 2131165376;
    public static int input_field_box_stroke_width_global = 2131165377;
    public static int input_field_corners_padding = 2131165378;
    public static int input_field_corners_padding_global = 2131165379;
    public static int input_field_corners_radius = 2131165380;
    public static int input_field_corners_radius_global = 2131165381;
    /**
     * The next value jumps from 2131165385 to 2131165927, a difference of 542. This is the widest
     * gap in the class, so code should not assume the numbers cluster tightly.
     */
    public static int listing_placeholder_dimension = 2131165385;
    public static int result_list_empty_bottom_padding = 2131165927;
    public static int result_list_gradient_height = 2131165928;
    public static int result_list_search_area_separator_height = 2131165929;
    public static int result_list_search_area_separator_width = 2131165930;
    public static int result_list_search_box_margin = 2131165931;
    /**
     * From here to sc_toolbar_height, every name shares the sc_ prefix. Alphabetical sorting keeps
     * them together, between the result_list_ fields above and the search_ fields at the end.
     */
    public static int sc_actionbar_divider_height_offset = 2131165933;
    public static int sc_activity_connected_accounts_divider_height = 2131165934;
    public static int sc_activity_listing_split_separator_width = 2131165935;
    public static int sc_alert_list_suggestion_background_radius = 2131165940;
    /**
     * These four alpha-named fields are ordinary ints like the rest. Whatever their names suggest,
     * each field itself holds only its listed number, 2131165941 through 2131165944.
     */
    public static int sc_alpha_button_disabled = 2131165941;
    public static int sc_alpha_emphasis_disabled = 2131165942;
    public static int sc_alpha_emphasis_error = 2131165943;
    public static int sc_alpha_emphasis_medium = 2131165944;
    public static int sc_apply_now_recommender_label_max_width = 2131165945;
    public static int sc_apply_now_recycler_view_max_width = 2131165946;
    public static int sc_apply_now_success_button_horizontal_margin = 2131165947;
    public static int sc_apply_now_success_button_max_width = 2131165948;
    public static int sc_apply_now_success_button_top_margin = 2131165949;
    public static int sc_apply_now_success_message_max_width = 2131165950;
    public static int sc_apply_now_success_message_translation_y_start = 2131165951;
    public static int sc_apply_now_success_text_top_margin = 2131165952;
    public static int sc_auto_suggest_edit_text_height = 2131165953;
    /**
     * The value skips 2131165955 between sc_auto_suggest_elevation and sc_badge_size. This is one
     * of several single-number holes that the ascending order passes over.
     */
    public static int sc_auto_suggest_elevation = 2131165954;
    public static int sc_badge_size = 2131165956;
    public static int sc_bee_size = 2131165957;
    public static int sc_bordered_section_corner_radius = 2131165958;
    public static int sc_bottom_navigation_badge_size = 2131165959;
    public static int sc_bottom_navigation_divider_height_offset = 2131165960;
    public static int sc_bottom_navigation_height = 2131165961;
    public static int sc_bottom_sheet_bar_top_padding = 2131165962;
    public static int sc_bottom_sheet_corners_radius = 2131165963;
    public static int sc_bottom_sheet_cv_row_progress_bar_size = 2131165964;
    public static int sc_bottom_sheet_empty_navigation_bar_height = 2131165965;
    public static int sc_bottom_sheet_extra_line_spacing = 2131165966;
    public static int sc_bottom_sheet_fixed_height = 2131165967;
    public static int sc_bottom_sheet_navigation_bar_height = 2131165968;
    public static int sc_bottom_sheet_peek_height = 2131165969;
    public static int sc_bottom_sheet_peek_height_saved_jobs_tablet = 2131165970;
    public static int sc_btn_create_alert_height = 2131165971;
    public static int sc_button_elevation_material = 2131165972;
    public static int sc_cardview_corner_radius = 2131165973;
    public static int sc_chip_horizontal_margin = 2131165974;
    public static int sc_chip_horizontal_space = 2131165975;
    public static int sc_chip_icon_padding = 2131165976;
    public static int sc_chip_icon_size = 2131165977;
    public static int sc_chip_min_touch_target_size = 2131165978;
    public static int sc_common_separator_width = 2131165979;
    /**
     * The three max-width fields sit on consecutive values, 2131165980 to 2131165982. Their
     * alphabetical order matches their numeric order, as everywhere else in the class.
     */
    public static int sc_content_max_width = 2131165980;
    public static int sc_content_max_width_with_alert_item_padding = 2131165981;
    public static int sc_content_max_width_with_default_padding = 2131165982;
    public static int sc_control_inset_material = 2131165983;
    public static int sc_corners_radius = 2131165984;
    public static int sc_custom_badge_label_margin = 2131165985;
    public static int sc_default_edit_text_height = 2131165986;
    public static int sc_dialog_control_margin = 2131165987;
    public static int sc_dialog_frame_margin = 2131165988;
    public static int sc_dialog_frame_padding_bottom = 2131165989;
    public static int sc_dialog_listitem_height = 2131165990;
    public static int sc_dialog_padding_top = 2131165991;
    public static int sc_dialog_radio_button_margin = 2131165992;
    public static int sc_empty_list_icon_size = 2131165993;
    public static int sc_error_component_button_min_width = 2131165994;
    /**
     * The value skips 2131165996 between sc_fab_elevation and sc_filter_item_picker_double_height.
     * Anyone inserting a field here must still keep both name order and number order rising, or
     * the invariant described for the class no longer holds.
     */
    public static int sc_fab_elevation = 2131165995;
    public static int sc_filter_item_picker_double_height = 2131165997;
    public static int sc_filter_item_section_collapsed_height = 2131165998;
    public static int sc_filter_item_section_expanded_height = 2131165999;
    public static int sc_filters_apply_button_height = 2131166000;
    public static int sc_filters_drawer_width = 2131166001;
    public static int sc_filters_list_padding_bottom = 2131166002;
    public static int sc_filters_list_padding_top = 2131166003;
    public static int sc_first_visit_components_max_width = 2131166004;
    public static int sc_first_visit_logo_height = 2131166005;
    public static int sc_first_visit_logo_width = 2131166006;
    public static int sc_first_visit_skills_button_height = 2131166007;
    public static int sc_fragment_discover_our_suggestions_text_spacing = 2131166008;
    public static int sc_fragment_listing_expired_offer_label_height = 2131166009;
    public static int sc_list_divider_height = 2131166010;
    public static int sc_list_filter_corners_radius = 2131166011;
    public static int sc_list_filter_one_corner_radius = 2131166012;
    public static int sc_list_search_button_double_width = 2131166013;
    public static int sc_list_search_button_height = 2131166014;
    public static int sc_list_search_button_single_width = 2131166015;
    public static int sc_listing_apply_now_container_elevation = 2131166016;
    public static int sc_listing_header_separator_height = 2131166017;
    /**
     * Another single hole follows this field: 2131166018 is followed by 2131166020.
     */
    public static int sc_listing_toolbar_layout_height = 2131166018;
    public static int sc_login_success_icon_size = 2131166020;
    public static int sc_material_button_corners_radius = 2131166021;
    public static int sc_min_touch_target_size = 2131166022;
    public static int sc_options_recycle_view_margin = 2131166023;
    public static int sc_options_row_height = 2131166024;
    public static int sc_partnership_branding_stripe_height = 2131166025;
    public static int sc_popup_vertical_offset = 2131166026;
    public static int sc_pressed_elevation_raise = 2131166027;
    public static int sc_profile_questionnaire_field_margin = 2131166028;
    public static int sc_profile_section_item_width = 2131166029;
    public static int sc_recycler_view_max_width = 2131166030;
    public static int sc_result_list_filter_icon_right_margin = 2131166031;
    public static int sc_result_list_in_split_mode_width = 2131166032;
    public static int sc_search_fragment_item_recent_search_background_horizontal_padding = 2131166033;
    public static int sc_search_fragment_item_recent_search_space_height = 2131166034;
    /**
     * The longest name in the class still follows the same rule as the short ones. It maps to
     * exactly one number, 2131166035, and no other field repeats it.
     */
    public static int sc_search_result_list_bottom_padding_on_end_of_list_when_fab_disabled = 2131166035;
    public static int sc_search_result_list_divider_height = 2131166036;
    public static int sc_search_result_list_item_call_to_action_dot_size = 2131166037;
    public static int sc_search_result_list_item_call_to_action_height = 2131166038;
    public static int sc_search_result_list_item_radius = 2131166039;
    public static int sc_search_result_list_item_star_size = 2131166040;
    public static int sc_search_result_list_label_height = 2131166041;
    public static int sc_search_result_list_offers_loading_progress_bar_height = 2131166042;
    public static int sc_search_result_list_offers_retry_bar_min_height = 2131166043;
    public static int sc_search_result_list_top_padding = 2131166044;
    public static int sc_search_result_list_top_rows_content_height = 2131166045;
    public static int sc_search_result_list_top_rows_height = 2131166046;
    public static int sc_search_results_item_company_logo_container_padding = 2131166047;
    public static int sc_search_results_item_company_logo_container_size = 2131166048;
    public static int sc_search_results_item_company_logo_container_space_size = 2131166049;
    public static int sc_search_results_item_company_logo_frame_corner_radius = 2131166050;
    public static int sc_search_results_item_company_logo_frame_stroke_width = 2131166051;
    public static int sc_search_results_item_content_horizontal_margin = 2131166052;
    public static int sc_search_results_item_content_vertical_margin = 2131166053;
    public static int sc_search_results_item_inter_label_vertical_margin = 2131166054;
    public static int sc_search_results_item_label_icon_start_margin = 2131166055;
    public static int sc_search_results_item_right_icon_additional_start_margin = 2131166056;
    /**
     * The value skips 2131166058 here, going from 2131166057 to 2131166059 at
     * sc_slider_small_halo_radius.
     */
    public static int sc_section_header_divider_height = 2131166057;
    public static int sc_slider_small_halo_radius = 2131166059;
    public static int sc_slider_small_thumb_radius = 2131166060;
    public static int sc_sorting_floating_buttons_left_padding = 2131166061;
    public static int sc_sorting_floating_buttons_right_padding = 2131166062;
    public static int sc_sorting_menu_header_height = 2131166063;
    public static int sc_sorting_menu_vertical_offset = 2131166064;
    public static int sc_sorting_menu_width = 2131166065;
    /**
     * The sc_space_ fields run consecutively from 2131166066 to 2131166096 with no holes, so this
     * stretch of names and numbers advances one for one.
     */
    public static int sc_space_alert_dialog_in_segment_vertical = 2131166066;
    public static int sc_space_bottom_sheet_apply_button_top = 2131166067;
    public static int sc_space_bottom_sheet_apply_button_vertical = 2131166068;
    public static int sc_space_button_default = 2131166069;
    public static int sc_space_fab_button_horizontal = 2131166070;
    public static int sc_space_fab_button_vertical = 2131166071;
    public static int sc_space_icon_default = 2131166072;
    public static int sc_space_in_bordered_section_default = 2131166073;
    public static int sc_space_in_bordered_section_horizontal_default = 2131166074;
    public static int sc_space_in_bordered_section_horizontal_medium = 2131166075;
    public static int sc_space_in_bordered_section_horizontal_small = 2131166076;
    public static int sc_space_in_bordered_section_vertical_big = 2131166077;
    public static int sc_space_in_bordered_section_vertical_default = 2131166078;
    public static int sc_space_in_bordered_section_vertical_small = 2131166079;
    public static int sc_space_in_bordered_section_vertical_very_small = 2131166080;
    public static int sc_space_in_segment_horizontal = 2131166081;
    public static int sc_space_in_segment_horizontal_large = 2131166082;
    public static int sc_space_in_segment_horizontal_medium = 2131166083;
    public static int sc_space_in_segment_side_horizontal = 2131166084;
    public static int sc_space_in_segment_vertical = 2131166085;
    public static int sc_space_list_item_text_vertical = 2131166086;
    /**
     * Despite its name, this field's value is 2131166087, not 0. Reading it never yields zero
     * directly, and any code that treats it as a raw size would get that large number instead.
     */
    public static int sc_space_none = 2131166087;
    public static int sc_space_outer_segment_vertical = 2131166088;
    public static int sc_space_screen_content_bottom = 2131166089;
    public static int sc_space_screen_content_default = 2131166090;
    public static int sc_space_screen_content_vertical_huge = 2131166091;
    public static int sc_space_screen_content_vertical_large = 2131166092;
    public static int sc_space_screen_content_vertical_medium = 2131166093;
    public static int sc_space_screen_job_header_default = 2131166094;
    public static int sc_space_text_error_vertical = 2131166095;
    public static int sc_space_text_vertical = 2131166096;
    public static int sc_spinner_dropdown_horizontal_padding = 2131166097;
    public static int sc_spinner_row_height = 2131166098;
    public static int sc_tab_badge_size = 2131166099;
    public static int sc_tab_layout_tab_in_split_mode_width = 2131166100;
    /**
     * The three text-size fields are consecutive, 2131166101 to 2131166103, and sort medium,
     * small, xsmall by name rather than by any size order the names imply.
     */
    public static int sc_text_size_medium = 2131166101;
    public static int sc_text_size_small = 2131166102;
    public static int sc_text_size_xsmall = 2131166103;
    public static int sc_toolbar_elevation = 2131166104;
    public static int sc_toolbar_height = 2131166105;
    /**
     * The last three fields fall outside the sc_ prefix and sort after it. They continue the
     * rising sequence from 2131166106 to 2131166108, where the class ends.
     */
    public static int search_result_list_attractor_end_margin = 2131166106;
    /**
     * The final plain and _global pair again differs by one, 2131166107 and 2131166108, matching
     * the button and input_field pairs above.
     */
    public static int search_results_item_label_corner_radius = 2131166107;
    public static int search_results_item_label_corner_radius_global = 2131166108;
}
