/*
 * Gives each of 152 names its own int value; the values rise strictly in declaration order from
 * 2131099701 to 2131100474, with gaps between runs. The prefixes caterer_, cwjobs_, jobsie_, pnet_
 * and global_ repeat a shared core of names such as color_primary, while sc_ names cover
 * individual controls and shades. Every field is public, static and non-final, so it is read at
 * run time rather than inlined, any code can reassign it, and it can't serve as a switch case
 * label.
 */
package app.resources;

public final class ColorResources {

    /**
     * The caterer_ run holds only the six names that every prefixed run here shares:
     * color_alternative, color_background, color_launcher_background, color_primary,
     * color_primary_alpha_12 and color_secondary, at consecutive values 2131099701 to 2131099706.
     * Among caterer_, cwjobs_, jobsie_ and pnet_, it is the only run without
     * color_highlight_on_background.
     */
    public static int caterer_color_alternative = 2131099701;
    public static int caterer_color_background = 2131099702;
    public static int caterer_color_launcher_background = 2131099703;
    public static int caterer_color_primary = 2131099704;
    public static int caterer_color_primary_alpha_12 = 2131099705;
    public static int caterer_color_secondary = 2131099706;
    public static int chip_background_error_color=2131099707;
    public static int chip_close_icon_error_tint=2131099708;
    public static int chip_text_error_color=2131099709;
    /**
     * Values don't form a dense index. After chip_text_error_color at 2131099709, the next field,
     * common_grey_background, is 2131099738, a jump of 29, so no value can be worked out from a
     * field's position.
     */
    public static int common_grey_background = 2131099738;
    public static int compound_button_color_default = 2131099739;
    public static int compound_button_color_disabled = 2131099740;
    /**
     * cwjobs_ repeats the shared six and adds color_highlight_on_background at 2131099743, between
     * color_background and color_launcher_background, so the run covers 2131099741 to 2131099747
     * without a gap.
     */
    public static int cwjobs_color_alternative = 2131099741;
    public static int cwjobs_color_background = 2131099742;
    public static int cwjobs_color_highlight_on_background = 2131099743;
    public static int cwjobs_color_launcher_background = 2131099744;
    public static int cwjobs_color_primary = 2131099745;
    public static int cwjobs_color_primary_alpha_12 = 2131099746;
    public static int cwjobs_color_secondary = 2131099747;
    /**
     * easy_apply_label_* and global_easy_apply_label_* are two separate pairs,
     * 2131099790/2131099791 and 2131099808/2131099809; reassigning one pair leaves the other
     * unchanged.
     */
    public static int easy_apply_label_background_color=2131099790;
    public static int easy_apply_label_content_color=2131099791;
    /**
     * error is a single unprefixed name at 2131099792, separate from the three chip error entries
     * above it and from success_green.
     */
    public static int error =2131099792;
    /**
     * The global_ run is 17 consecutive values, 2131099797 to 2131099813. Besides the shared six,
     * it carries chip, icon, button, label, background and text names, and it places
     * color_notification_icon at 2131099802, between color_launcher_background and color_primary.
     */
    public static int global_chip_background=2131099797;
    public static int global_choice_chip_default_text_color=2131099798;
    public static int global_color_alternative=2131099799;
    public static int global_color_background=2131099800;
    public static int global_color_launcher_background=2131099801;
    public static int global_color_notification_icon=2131099802;
    public static int global_color_primary=2131099803;
    public static int global_color_primary_alpha_12=2131099804;
    public static int global_color_secondary=2131099805;
    public static int global_default_icon_color=2131099806;
    public static int global_disabled_button_color=2131099807;
    public static int global_easy_apply_label_background_color=2131099808;
    public static int global_easy_apply_label_content_color=2131099809;
    public static int global_gray_background=2131099810;
    public static int global_result_list_label_background_color=2131099811;
    public static int global_text_color_primary=2131099812;
    public static int global_text_color_secondary=2131099813;
    /**
     * jobsie_ runs from 2131099816 to 2131099823 and is the only prefixed run with
     * color_on_secondary, at 2131099820.
     */
    public static int jobsie_color_alternative = 2131099816;
    public static int jobsie_color_background = 2131099817;
    public static int jobsie_color_highlight_on_background = 2131099818;
    public static int jobsie_color_launcher_background = 2131099819;
    public static int jobsie_color_on_secondary = 2131099820;
    public static int jobsie_color_primary = 2131099821;
    public static int jobsie_color_primary_alpha_12 = 2131099822;
    public static int jobsie_color_secondary = 2131099823;
    /**
     * pnet_ starts a higher block at 2131100347, 524 above jobsie_color_secondary. It is the only
     * run that adds color_input_field_stroke, at 2131100350, to the shared six and the highlight
     * entry.
     */
    public static int pnet_color_alternative = 2131100347;
    public static int pnet_color_background = 2131100348;
    public static int pnet_color_highlight_on_background = 2131100349;
    public static int pnet_color_input_field_stroke=2131100350;
    public static int pnet_color_launcher_background = 2131100351;
    public static int pnet_color_primary = 2131100352;
    public static int pnet_color_primary_alpha_12 = 2131100353;
    public static int pnet_color_secondary = 2131100354;
    public static int push_notification_bottom_sheet_text_color=2131100363;
    public static int sc_activity_connected_accounts_divider=2131100366;
    public static int sc_activity_connected_accounts_facebook_color=2131100367;
    public static int sc_athens_gray=2131100368;
    public static int sc_auto_suggest_history_item_background=2131100369;
    public static int sc_bg_block_border=2131100370;
    public static int sc_bg_block_pressed=2131100371;
    public static int sc_black=2131100372;
    /**
     * The black opacity names appear as 12, 26, 30, 5, 87 because they follow text order of the
     * names, where 5 comes after 30. Their values still rise by one each, from 2131100373 to
     * 2131100377, so neither order matches the number in the name.
     */
    public static int sc_black_12_opacity=2131100373;
    public static int sc_black_26_opacity=2131100374;
    public static int sc_black_30_opacity=2131100375;
    public static int sc_black_5_opacity=2131100376;
    public static int sc_black_87_opacity=2131100377;
    public static int sc_blue_cornflower=2131100378;
    public static int sc_bottom_nav_item_tint=2131100379;
    public static int sc_bottom_sheet_apply_button_disabled=2131100380;
    /**
     * Values skip 2131100381 and 2131100383 on either side of
     * sc_bottom_sheet_native_apply_item_error_highlighted at 2131100382, so even the sc_ block
     * isn't strictly consecutive.
     */
    public static int sc_bottom_sheet_native_apply_item_error_highlighted=2131100382;
    public static int sc_button_background_color=2131100384;
    public static int sc_button_custom_ripple_color=2131100385;
    public static int sc_button_disabled_color=2131100386;
    public static int sc_button_facebook_icon_color_selector=2131100387;
    public static int sc_button_ghost_background_color=2131100388;
    public static int sc_button_ghost_border_selector=2131100389;
    public static int sc_button_ghost_disabled_color=2131100390;
    public static int sc_button_ghost_social_border_color=2131100391;
    public static int sc_button_ghost_social_border_selector=2131100392;
    public static int sc_button_ghost_social_text_color=2131100393;
    public static int sc_button_ghost_social_text_selector=2131100394;
    public static int sc_button_main_background_tint_selector=2131100395;
    public static int sc_button_main_ripple_color=2131100396;
    public static int sc_button_primary_text_light_selector=2131100397;
    public static int sc_button_text_color=2131100398;
    public static int sc_caution_color=2131100399;
    public static int sc_choice_chip_add_background_color=2131100400;
    public static int sc_choice_chip_add_text_color=2131100401;
    public static int sc_choice_chip_close_icon_tint=2131100402;
    public static int sc_choice_chip_default_background_color=2131100403;
    public static int sc_color_on_surface_emphasis_disabled=2131100404;
    public static int sc_color_on_surface_emphasis_medium=2131100405;
    public static int sc_component_navigation_bar_disabled=2131100406;
    public static int sc_component_navigation_bar_enabled=2131100407;
    public static int sc_compound_button_color_selector=2131100408;
    public static int sc_dialog_window_background_dim_color=2131100409;
    public static int sc_edit_text_text_color_selector=2131100410;
    public static int sc_error_overlay_color=2131100411;
    public static int sc_expiring_offer_background_color=2131100412;
    public static int sc_fab_color_selector=2131100413;
    public static int sc_facebook=2131100414;
    public static int sc_gray=2131100415;
    public static int sc_gray_dark=2131100416;
    public static int sc_gray_frame=2131100417;
    public static int sc_gray_light=2131100418;
    public static int sc_gray_lighter=2131100419;
    public static int sc_gray_lighter_translucent=2131100420;
    public static int sc_icon_color_default=2131100421;
    public static int sc_icon_color_disabled=2131100422;
    public static int sc_icon_on_surface_clickable_color=2131100423;
    public static int sc_icon_on_surface_default_color=2131100424;
    public static int sc_input_end_icon_color_selector=2131100425;
    public static int sc_input_search_box_background_color=2131100426;
    public static int sc_item_divider_color=2131100427;
    public static int sc_list_divider=2131100428;
    public static int sc_listing_error_background=2131100429;
    public static int sc_location_component_selector=2131100430;
    public static int sc_material_grey_100=2131100431;
    public static int sc_material_grey_200=2131100432;
    public static int sc_material_grey_400=2131100433;
    public static int sc_material_grey_500=2131100434;
    public static int sc_monza_5_opacity=2131100435;
    public static int sc_native_apply_cover_letter_save_tick_inactive_color=2131100436;
    public static int sc_navigation_background_color=2131100437;
    public static int sc_navigation_on_background_color=2131100438;
    public static int sc_offer_header_location_component_selector=2131100439;
    public static int sc_offer_job_header_icon_tint_color=2131100440;
    public static int sc_progress_bar_filemanager_tint_color=2131100441;
    public static int sc_progress_bar_loader_button_tint_color=2131100442;
    public static int sc_radius_home_screen_bg=2131100443;
    public static int sc_recent_searches_bg=2131100444;
    public static int sc_red=2131100445;
    public static int sc_selection_control_selector=2131100446;
    public static int sc_snackbar_background_color=2131100447;
    public static int sc_snackbar_text_color=2131100448;
    public static int sc_sorting_menu_item_control_selector=2131100449;
    public static int sc_spinner_item_text_selector=2131100450;
    public static int sc_status_bar_background_color=2131100451;
    public static int sc_tabs_icon_color_selector=2131100452;
    public static int sc_tabs_ripple_color=2131100453;
    public static int sc_text_input_layout_stroke_color_shadow=2131100454;
    public static int sc_toolbar_filters_disabled_item=2131100455;
    public static int sc_web_orange=2131100456;
    public static int sc_web_view_navigation_bar_button_color_selector=2131100457;
    /**
     * sc_white at 2131100458 is followed by its 26, 54 and 87 opacity names at the next three
     * values. The black set uses 12, 26, 30, 5 and 87, so matching black and white names exist
     * only for 26 and 87.
     */
    public static int sc_white=2131100458;
    public static int sc_white_26_opacity=2131100459;
    public static int sc_white_54_opacity=2131100460;
    public static int sc_white_87_opacity=2131100461;
    /**
     * success_green at 2131100467 and text_color_radio_job_alert_frequency at 2131100474, the
     * highest value here, sit after the sc_ block with gaps of 6 and 7.
     */
    public static int success_green =2131100467;
    public static int text_color_radio_job_alert_frequency =2131100474;
}
