/*
 * Holds static int identifiers named after layouts: screens, reusable components, list rows,
 * dialog items and toolbars. Other code reads them by field name. Numbers rise with the ASCII
 * order of the names, from 2131558436 for activity_search to 2131558755 for
 * view_new_offers_separator, with gaps where no field is declared. The fields are not final, so
 * reads are not inlined at compile time and the fields cannot be switch case labels.
 */
package app.resources;

public final class LayoutIds {
  /**
   * This is the smallest value in the class. The next one, component_additional_info, is
   * 2131558459, so the 22 numbers between them belong to no field here.
   */
  public static int activity_search = 2131558436;

  public static int component_additional_info = 2131558459;
  public static int component_additional_info_content = 2131558460;
  public static int component_chip_closable = 2131558462;
  public static int component_chip_default = 2131558463;
  public static int component_chip_error = 2131558464;
  public static int component_chip_loader = 2131558465;
  public static int component_loader_button = 2131558478;
  /**
   * menu_filters sorts between the component_ and sc_ names, which is why its value (…574) falls
   * between …478 and …633.
   */
  public static int menu_filters = 2131558574;
  /**
   * This is the first sc_ layout, at …633. The sc_activity_ identifiers run to …655 with gaps
   * (…641, …643, …644, …648, …650), so stepping by one from here would not visit them.
   */
  public static int sc_activity_apply_now_profile_update_basic_info = 2131558633;
  public static int sc_activity_loader = 2131558641;
  public static int sc_activity_magic_link_loader = 2131558643;
  public static int sc_activity_map = 2131558644;
  public static int sc_activity_profile_auto_suggest = 2131558648;
  public static int sc_activity_search_results = 2131558650;
  public static int sc_activity_webview = 2131558655;
  public static int sc_component_action_banner_layout = 2131558660;
  public static int sc_component_action_modal_view = 2131558661;
  public static int sc_component_applied_additional_info = 2131558662;
  public static int sc_component_applied_additional_info_content = 2131558663;
  public static int sc_component_applied_listing_header = 2131558664;
  public static int sc_component_applied_listing_header_content = 2131558665;
  public static int sc_component_attractor_info_banner = 2131558669;
  public static int sc_component_attractor_listing_header_content = 2131558670;
  public static int sc_component_attractor_login_banner = 2131558671;
  public static int sc_component_create_alert_bar_listing = 2131558674;
  public static int sc_component_criteria_dialog_custom_view = 2131558675;
  public static int sc_component_dialog_custom_header = 2131558677;
  public static int sc_component_dialog_custom_view = 2131558678;
  public static int sc_component_empty_list_view = 2131558679;
  public static int sc_component_empty_stripe_layout = 2131558682;
  public static int sc_component_listing_header = 2131558685;
  public static int sc_component_listing_header_content = 2131558686;
  public static int sc_component_offer_header = 2131558687;
  public static int sc_component_partnership_stripe = 2131558688;
  public static int sc_component_profile_update_basic_info = 2131558689;
  public static int sc_component_result_list_fab = 2131558690;
  public static int sc_component_retry_list_view = 2131558691;
  public static int sc_component_search_form_criteria = 2131558692;
  public static int sc_component_search_form_filters = 2131558693;
  public static int sc_component_search_form_radius = 2131558694;
  public static int sc_component_search_form_what = 2131558695;
  public static int sc_component_search_form_where = 2131558696;
  public static int sc_component_single_selection_custom_view = 2131558697;
  public static int sc_component_sorting_button = 2131558698;
  public static int sc_component_toolbar_tab_with_badge = 2131558699;
  public static int sc_component_web_view_navigation_bar = 2131558700;
  public static int sc_component_with_partnership = 2131558701;
  public static int sc_custom_date_picker = 2131558702;
  public static int sc_dialog_listitem_multichoice = 2131558703;
  public static int sc_dialog_listitem_singlechoice = 2131558704;
  /**
   * The recyclerview single-choice item (…705) is a separate identifier from the plain
   * single-choice item (…704). Passing one in place of the other selects a different layout.
   */
  public static int sc_dialog_recyclerview_listitem_singlechoice = 2131558705;
  public static int sc_fragment_common_error_screen = 2131558708;
  public static int sc_fragment_search = 2131558718;
  /**
   * This value is adjacent to sc_fragment_search (…718 and …719) only because one name extends the
   * other. The two ints carry no other link.
   */
  public static int sc_fragment_search_results_container = 2131558719;
  public static int sc_item_recent_search = 2131558723;
  public static int sc_item_recent_search_button = 2131558724;
  public static int sc_item_recent_search_change_language = 2131558725;
  public static int sc_item_recent_search_header = 2131558726;
  public static int sc_item_recent_search_space = 2131558727;
  public static int sc_item_sorting_menu = 2131558731;
  public static int sc_layout_sorting_menu_header = 2131558732;

  /**
   * The six list-row identifiers are consecutive, …734 to …739. The default row comes last because
   * "default" sorts after the applied and attractor names, so it cannot be treated as a base value
   * to offset from.
   */
  public static int sc_search_result_list_row_applied_offer = 2131558734;
  public static int sc_search_result_list_row_attractor = 2131558735;
  public static int sc_search_result_list_row_attractor_bait = 2131558736;
  public static int sc_search_result_list_row_attractor_see_more = 2131558737;
  public static int sc_search_result_list_row_attractor_separator = 2131558738;
  public static int sc_search_result_list_row_default = 2131558739;

  /**
   * This value (…740) follows the list rows because "_" sorts before "s" in ASCII, which puts
   * every sc_search_result_list_row name ahead of sc_search_results_call_to_action.
   */
  public static int sc_search_results_call_to_action = 2131558740;
  public static int sc_spinner_dropdown_item = 2131558741;
  public static int sc_spinner_dropdown_item_collapsed = 2131558742;
  /**
   * The three toolbar variants take …743, …744 and …745. Choosing one means naming its field,
   * since nothing here maps a variant to an offset.
   */
  public static int sc_toolbar = 2131558743;
  public static int sc_toolbar_simple = 2131558744;
  public static int sc_toolbar_transparent = 2131558745;
  public static int sc_view_language_change = 2131558746;
  public static int sc_view_offers_loading = 2131558747;
  public static int sc_view_offers_retry = 2131558748;
  /**
   * This is the largest value in the class. The six numbers …749 to …754 between
   * sc_view_offers_retry and this field belong to no field here.
   */
  public static int view_new_offers_separator = 2131558755;
}
