/*
 * Holds nine dimension resource ids copied from R.dimen. Each field is an id, not a size. A caller
 * gets pixels only by resolving the id through Resources, for example with getDimensionPixelSize,
 * which applies the current configuration.
 */
package com.stepstone.base;

/** Resource ids its callers name, copied from R when the class loads. */
public final class DimenIds {
    public static int sc_bottom_navigation_view_translation_y_slide_factor = R.dimen.sc_bottom_navigation_view_translation_y_slide_factor;
    public static int sc_btn_create_alert_height = R.dimen.sc_btn_create_alert_height;
    public static int sc_margin_local_base = R.dimen.sc_margin_local_base;
    public static int sc_result_list_in_split_mode_width = R.dimen.sc_result_list_in_split_mode_width;
    /**
     * Three ids carry the sc_search_result_list_ prefix. Together with
     * sc_result_list_in_split_mode_width above, they match the search-result layouts in LayoutIds
     * by name.
     */
    public static int sc_search_result_list_good_co_banner_margin = R.dimen.sc_search_result_list_good_co_banner_margin;
    public static int sc_search_result_list_item_top_margin = R.dimen.sc_search_result_list_item_top_margin;
    public static int sc_space_list_item_text_vertical = R.dimen.sc_space_list_item_text_vertical;
    public static int sc_space_screen_content_default = R.dimen.sc_space_screen_content_default;
    public static int sc_text_size_xsmall = R.dimen.sc_text_size_xsmall;
}
