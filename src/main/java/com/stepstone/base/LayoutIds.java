/*
 * Holds twenty-eight layout ids copied from R.layout. A layout is built only when a caller
 * inflates its id, for example with LayoutInflater. Because each field reads R directly, renaming
 * or removing a layout breaks the build here rather than only in the callers that use these
 * fields.
 */
package com.stepstone.base;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutIds {
    /**
     * MenuIds holds an R.menu id under the same name, sc_activity_questionnaire. The menu and this
     * layout are separate resources that share a name.
     */
    public static int sc_activity_questionnaire = R.layout.sc_activity_questionnaire;
    /**
     * By name, sc_activity_search goes with the two sc_component_search_form_ layouts and the two
     * sc_fragment_search_results_container_ layouts below. The split container has a matching
     * width id, sc_result_list_in_split_mode_width, in DimenIds.
     */
    public static int sc_activity_search = R.layout.sc_activity_search;
    public static int sc_component_additional_info_content = R.layout.sc_component_additional_info_content;
    public static int sc_component_applied_listing_header_app_stepper_ui_component = R.layout.sc_component_applied_listing_header_app_stepper_ui_component;
    public static int sc_component_archived_listing_header_content = R.layout.sc_component_archived_listing_header_content;
    public static int sc_component_attractor_login_banner = R.layout.sc_component_attractor_login_banner;
    public static int sc_component_create_alert_bar = R.layout.sc_component_create_alert_bar;
    public static int sc_component_create_alert_bar_listing = R.layout.sc_component_create_alert_bar_listing;
    public static int sc_component_empty_search_results_row = R.layout.sc_component_empty_search_results_row;
    public static int sc_component_frequency_switcher_component = R.layout.sc_component_frequency_switcher_component;
    public static int sc_component_good_co_banner = R.layout.sc_component_good_co_banner;
    /**
     * Five ids share the sc_component_questionnaire_ prefix. Four of them end in field_view, while
     * radio_button_item_view names a single item rather than a whole field.
     */
    public static int sc_component_questionnaire_auto_suggest_field_view = R.layout.sc_component_questionnaire_auto_suggest_field_view;
    public static int sc_component_questionnaire_drop_down_field_view = R.layout.sc_component_questionnaire_drop_down_field_view;
    public static int sc_component_questionnaire_radio_button_field_view = R.layout.sc_component_questionnaire_radio_button_field_view;
    public static int sc_component_questionnaire_radio_button_item_view = R.layout.sc_component_questionnaire_radio_button_item_view;
    public static int sc_component_questionnaire_radio_button_with_dropdown_field_view = R.layout.sc_component_questionnaire_radio_button_with_dropdown_field_view;
    public static int sc_component_search_form_what = R.layout.sc_component_search_form_what;
    public static int sc_component_search_form_where = R.layout.sc_component_search_form_where;
    public static int sc_component_single_selection_custom_view = R.layout.sc_component_single_selection_custom_view;
    public static int sc_dialog_recyclerview_listitem_singlechoice = R.layout.sc_dialog_recyclerview_listitem_singlechoice;
    public static int sc_fragment_search_results_container_default = R.layout.sc_fragment_search_results_container_default;
    public static int sc_fragment_search_results_container_split = R.layout.sc_fragment_search_results_container_split;
    /**
     * Four row layouts share the sc_search_result_list_row_ prefix, one for each of the suffixes
     * applied_offer, archived_offer, attractor_bait and default.
     */
    public static int sc_search_result_list_row_applied_offer = R.layout.sc_search_result_list_row_applied_offer;
    public static int sc_search_result_list_row_archived_offer = R.layout.sc_search_result_list_row_archived_offer;
    public static int sc_search_result_list_row_attractor_bait = R.layout.sc_search_result_list_row_attractor_bait;
    public static int sc_search_result_list_row_default = R.layout.sc_search_result_list_row_default;
    /**
     * Two sc_view_ layouts follow the rows: one named as a separator for new offers, and one for
     * offers loading.
     */
    public static int sc_view_new_offers_separator = R.layout.sc_view_new_offers_separator;
    public static int sc_view_offers_loading = R.layout.sc_view_offers_loading;
}
