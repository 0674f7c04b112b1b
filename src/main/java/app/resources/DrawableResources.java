/*
 * Holds a fixed table of named int values, one public static field each, with no methods and no
 * logic. The fields are not final, so they are not compile-time constants. Each read fetches the
 * current value, any code can reassign a field so that later reads see the new number, and none of
 * them can serve as a switch case label or an annotation value. Values rise in declaration order
 * with gaps. All of them lie below 2131296256, where FontResources begins, so no value here equals
 * one in the other two classes of this package.
 */
package app.resources;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one and the class can be
 * instantiated, though an instance carries no state. Being final, it cannot be subclassed, so all
 * access goes through these static fields.
 */
public final class DrawableResources {
    /**
     * Each value is a positive int close to Integer.MAX_VALUE. The largest here, 2131231746, is
     * only 16251901 below 2147483647, so adding a larger offset to any of them wraps to a negative
     * number.
     */
    public static int alert_list_suggestion_background = 2131231237;
    public static int background_autofill_highlight = 2131231243;
    public static int background_rounded_bottom = 2131231245;
    public static int background_rounded_top = 2131231246;
    public static int bordered_section_background = 2131231248;
    /**
     * The six tab selector fields take consecutive values, 2131231249 to 2131231254, only because
     * their names sort next to one another. A lookup should still go by field rather than by
     * adding to the first value.
     */
    public static int bottom_navigation_tab_alerts_animation_selector = 2131231249;
    public static int bottom_navigation_tab_myjobs_animation_selector = 2131231250;
    public static int bottom_navigation_tab_other_animation_selector = 2131231251;
    public static int bottom_navigation_tab_profile_animation_selector = 2131231252;
    public static int bottom_navigation_tab_search_animation_selector = 2131231253;
    public static int bottom_navigation_tab_suggested_animation_selector = 2131231254;
    public static int bottomless_bordered_section_background = 2131231255;
    public static int common_white_background = 2131231306;
    public static int global_search_screen_background = 2131231315;
    public static int global_search_toolbar_background = 2131231316;
    public static int ic_action_bar_logo = 2131231320;
    public static int ic_add_24dp = 2131231322;
    public static int ic_add_circle_16dp = 2131231323;
    public static int ic_arrow_insert_24dp = 2131231329;
    /**
     * ic_back and ic_back_24dp hold distinct values (2131231330 and 2131231331), as do ic_clear
     * and ic_clear_24dp further down. A name that differs only by a size suffix is therefore a
     * separate entry, not an alias.
     */
    public static int ic_back = 2131231330;
    public static int ic_back_24dp = 2131231331;
    public static int ic_bell_24dp = 2131231333;
    /**
     * Tab icons come in per-tab groups of a plain field plus _animated, _animated_outro and _on
     * variants, but the groups are not uniform. The other tab's plain field carries a _24dp suffix
     * and that tab has no _on variant, so code choosing a variant by tab must not assume that all
     * four exist for every tab.
     */
    public static int ic_bottom_navigation_tab_alerts = 2131231335;
    public static int ic_bottom_navigation_tab_alerts_animated = 2131231336;
    public static int ic_bottom_navigation_tab_alerts_animated_outro = 2131231337;
    public static int ic_bottom_navigation_tab_alerts_on = 2131231338;
    public static int ic_bottom_navigation_tab_myjobs = 2131231339;
    public static int ic_bottom_navigation_tab_myjobs_animated = 2131231340;
    public static int ic_bottom_navigation_tab_myjobs_animated_outro = 2131231341;
    public static int ic_bottom_navigation_tab_myjobs_on = 2131231342;
    public static int ic_bottom_navigation_tab_other_24dp = 2131231343;
    public static int ic_bottom_navigation_tab_other_animated = 2131231344;
    public static int ic_bottom_navigation_tab_other_animated_outro = 2131231345;
    public static int ic_bottom_navigation_tab_profile = 2131231346;
    public static int ic_bottom_navigation_tab_profile_animated = 2131231347;
    public static int ic_bottom_navigation_tab_profile_animated_outro = 2131231348;
    public static int ic_bottom_navigation_tab_profile_on = 2131231349;
    public static int ic_bottom_navigation_tab_search = 2131231350;
    public static int ic_bottom_navigation_tab_search_animated = 2131231351;
    public static int ic_bottom_navigation_tab_search_animated_outro = 2131231352;
    public static int ic_bottom_navigation_tab_search_on = 2131231353;
    public static int ic_bottom_navigation_tab_suggested = 2131231354;
    public static int ic_bottom_navigation_tab_suggested_animated = 2131231355;
    public static int ic_bottom_navigation_tab_suggested_animated_outro = 2131231356;
    public static int ic_bottom_navigation_tab_suggested_on = 2131231357;
    public static int ic_building_24dp = 2131231359;
    public static int ic_bulb_24dp = 2131231361;
    public static int ic_bulb_48dp = 2131231362;
    public static int ic_calendar_16dp = 2131231364;
    public static int ic_calendar_24dp = 2131231365;
    public static int ic_check_24dp = 2131231367;
    public static int ic_check_48dp = 2131231368;
    public static int ic_chevron_down_24dp = 2131231369;
    public static int ic_chevron_right_24dp = 2131231370;
    public static int ic_clear = 2131231371;
    public static int ic_clear_24dp = 2131231372;
    public static int ic_clip_24dp = 2131231374;
    public static int ic_close_chip_16dp = 2131231377;
    public static int ic_cog_24dp = 2131231380;
    public static int ic_common_file_text_check_24dp = 2131231381;
    public static int ic_company_16dp = 2131231382;
    public static int ic_delete_24dp = 2131231384;
    public static int ic_deselect_24dp = 2131231385;
    public static int ic_distance_24dp = 2131231386;
    public static int ic_easy_apply_badge = 2131231388;
    public static int ic_education_16dp = 2131231391;
    public static int ic_education_48dp = 2131231392;
    public static int ic_empty_logo_24dp_18dp = 2131231394;
    public static int ic_exclamation_16dp = 2131231397;
    public static int ic_eye_24dp = 2131231398;
    public static int ic_facebook_24dp = 2131231400;
    public static int ic_feedback_24dp = 2131231401;
    public static int ic_file_upload_70x82 = 2131231412;
    public static int ic_filter_24dp = 2131231414;
    /**
     * Four of the ic_global_ fields have a counterpart without global_ (ic_action_bar_logo,
     * ic_no_results_logo, ic_notification_small and ic_startup_logo) holding a different value.
     * ic_global_launcher_foreground has no such counterpart in this class.
     */
    public static int ic_global_action_bar_logo = 2131231415;
    public static int ic_global_launcher_foreground = 2131231416;
    public static int ic_global_no_results_logo = 2131231417;
    public static int ic_global_notification_small = 2131231418;
    public static int ic_global_startup_logo = 2131231419;
    public static int ic_google_24dp = 2131231421;
    public static int ic_google_disabled_24dp = 2131231422;
    public static int ic_gps_16dp = 2131231424;
    public static int ic_heart_filled_24dp = 2131231426;
    public static int ic_heart_outline_24dp = 2131231428;
    public static int ic_help_16dp = 2131231429;
    public static int ic_history_16dp = 2131231431;
    public static int ic_history_24dp = 2131231432;
    public static int ic_info_16dp = 2131231434;
    public static int ic_info_24dp = 2131231435;
    public static int ic_key_24dp = 2131231438;
    public static int ic_language_24dp = 2131231441;
    public static int ic_language_48dp = 2131231442;
    public static int ic_letter_24dp = 2131231444;
    public static int ic_level_16dp = 2131231446;
    public static int ic_localisation_16dp = 2131231449;
    public static int ic_magic_24dp = 2131231454;
    public static int ic_mail_16dp = 2131231455;
    public static int ic_menu_24dp = 2131231457;
    public static int ic_modal_message_apply_success = 2131231458;
    public static int ic_money_16dp = 2131231460;
    public static int ic_money_24dp = 2131231461;
    public static int ic_next_12dp = 2131231467;
    public static int ic_next_24dp = 2131231468;
    public static int ic_no_results_logo = 2131231469;
    public static int ic_no_results_search_48dp = 2131231470;
    public static int ic_no_results_search_72dp = 2131231471;
    /**
     * ic_notification_small, ic_global_notification_small and notification_small_icon are three
     * separate fields with values 2131231472, 2131231418 and 2131231632, so their similar names do
     * not make them interchangeable.
     */
    public static int ic_notification_small = 2131231472;
    public static int ic_open_browser_24dp = 2131231473;
    public static int ic_overflow_menu = 2131231475;
    public static int ic_person_16dp = 2131231476;
    public static int ic_phone_16dp = 2131231478;
    public static int ic_privacy_24dp = 2131231484;
    public static int ic_profile_24dp = 2131231486;
    public static int ic_profile_circle_24dp = 2131231487;
    public static int ic_profile_default_avatar = 2131231488;
    public static int ic_profile_default_avatar_with_bg = 2131231489;
    public static int ic_rating_24dp = 2131231490;
    public static int ic_result_list_error_64dp = 2131231492;
    public static int ic_result_list_no_internet_connection_72dp = 2131231493;
    public static int ic_save_not_selected_72dp = 2131231495;
    public static int ic_search_16dp = 2131231497;
    public static int ic_sectors_16dp = 2131231499;
    public static int ic_select_24dp = 2131231500;
    public static int ic_share_24dp = 2131231503;
    public static int ic_skills_72dp = 2131231504;
    public static int ic_sort_24dp = 2131231506;
    public static int ic_startup_logo = 2131231507;
    public static int ic_suggested_72dp = 2131231508;
    public static int ic_suitcase_16dp = 2131231509;
    public static int ic_suitcase_48dp = 2131231510;
    public static int ic_swipe_bar = 2131231511;
    public static int ic_terms_24dp = 2131231512;
    public static int ic_tick_16dp = 2131231514;
    public static int ic_tick_24dp = 2131231515;
    public static int ic_time_16dp = 2131231519;
    public static int ic_world_24dp = 2131231522;
    /**
     * Many il_ fields pair a base name with a _tj twin one value higher, but that is only an
     * effect of sorting. il_empty_rl is 2131231530, il_empty_rl_stst takes 2131231531 and its _tj
     * twin lands on 2131231532. il_create_alert_wrapped, il_handshake, il_paper_plane and
     * il_push_notifications_prompt have no _tj twin at all, so a variant must be picked by field,
     * not by adding 1.
     */
    public static int il_apply_success_recommender = 2131231523;
    public static int il_apply_success_recommender_tj = 2131231524;
    public static int il_create_alert = 2131231525;
    public static int il_create_alert_tj = 2131231526;
    public static int il_create_alert_wrapped = 2131231527;
    public static int il_cv_profile = 2131231528;
    public static int il_cv_profile_tj = 2131231529;
    public static int il_empty_rl = 2131231530;
    public static int il_empty_rl_stst = 2131231531;
    public static int il_empty_rl_tj = 2131231532;
    public static int il_find_job = 2131231533;
    public static int il_find_job_tj = 2131231534;
    public static int il_gift_64dp = 2131231535;
    public static int il_gift_64dp_tj = 2131231536;
    public static int il_handshake = 2131231537;
    public static int il_job_location = 2131231538;
    public static int il_job_location_tj = 2131231539;
    public static int il_job_title = 2131231540;
    public static int il_job_title_tj = 2131231541;
    public static int il_like_64dp = 2131231542;
    public static int il_like_64dp_tj = 2131231543;
    public static int il_onboarding_notification = 2131231544;
    public static int il_onboarding_notification_tj = 2131231545;
    public static int il_paper_plane = 2131231546;
    public static int il_push_notifications_prompt = 2131231547;
    public static int il_saved_jobs = 2131231548;
    public static int il_saved_jobs_tj = 2131231549;
    public static int login_value_proposition_item_background = 2131231553;
    public static int logo_action_bar_wrapped = 2131231554;
    /**
     * notification_small_icon jumps to 2131231632, which is 78 above logo_action_bar_wrapped and
     * the widest gap between neighbours in this class. The values are therefore not a dense
     * numbering of the fields listed.
     */
    public static int notification_small_icon = 2131231632;
    public static int pictogram_apply_success_recommender = 2131231665;
    public static int pictogram_bell = 2131231666;
    public static int pictogram_desired_location = 2131231667;
    public static int pictogram_like_left = 2131231668;
    public static int pictogram_like_right = 2131231669;
    public static int pictogram_profile = 2131231670;
    public static int pictogram_rocket = 2131231671;
    public static int pictogram_suitcase_small = 2131231672;
    public static int pictogram_sync = 2131231673;
    public static int placeholder_background = 2131231674;
    public static int placeholder_background_chip = 2131231675;
    public static int result_list_search_box_background = 2131231676;
    public static int sc_alert_item_card_foreground_selector = 2131231679;
    public static int sc_auto_suggest_divider = 2131231680;
    /**
     * Each auto-suggest background has a _default field and a _selector field, and each of these
     * holds its own value; no field here maps one to the other.
     */
    public static int sc_auto_suggest_history_item_background_default = 2131231681;
    public static int sc_auto_suggest_history_item_background_selector = 2131231682;
    public static int sc_auto_suggest_item_background_default = 2131231683;
    public static int sc_auto_suggest_item_background_selector = 2131231684;
    public static int sc_bottom_sheet_component_bg = 2131231685;
    public static int sc_button_google_drawable_selector = 2131231688;
    public static int sc_button_main_background = 2131231689;
    /**
     * The disabled, enabled and selector_light fields of the primary no-radius button are three
     * unrelated numbers; only their names tie them together.
     */
    public static int sc_button_primary_no_radius_disabled = 2131231690;
    public static int sc_button_primary_no_radius_enabled = 2131231691;
    public static int sc_button_primary_no_radius_selector_light = 2131231692;
    public static int sc_card_item_bottom = 2131231693;
    public static int sc_card_item_collapsed = 2131231694;
    public static int sc_card_item_inner_item = 2131231695;
    public static int sc_card_item_title = 2131231696;
    public static int sc_clickable_surface_background = 2131231697;
    public static int sc_company_logo_frame = 2131231698;
    public static int sc_component_create_alert_bar_listing_background = 2131231699;
    public static int sc_component_search_form_radius_bg = 2131231700;
    public static int sc_default_item_selector = 2131231701;
    public static int sc_disabled_bottom_sheet_component_bg = 2131231702;
    /**
     * The full, left and right rounded variants exist twice: once under sc_fab_list_enabled_ and
     * once under sc_result_list_fab_ (2131231724 to 2131231726). The two sets hold different
     * values, so swapping the prefix changes which entry is referred to.
     */
    public static int sc_fab_list_enabled_full_rounded = 2131231703;
    public static int sc_fab_list_enabled_left_rounded = 2131231704;
    public static int sc_fab_list_enabled_right_rounded = 2131231705;
    public static int sc_filter_section_header_selector = 2131231708;
    public static int sc_list_divider = 2131231710;
    public static int sc_listview_dropdown_selector = 2131231711;
    /**
     * The animated vector sorts before the plain vector and so takes the lower value, 2131231712
     * against 2131231713.
     */
    public static int sc_login_success_animated_vector = 2131231712;
    public static int sc_login_success_vector = 2131231713;
    public static int sc_new_feature_label_bg = 2131231714;
    public static int sc_offer_list_spacer = 2131231715;
    public static int sc_popup_background = 2131231717;
    /**
     * The recent-search item backgrounds pair a plain field with a _default field for the whole
     * and bottom shapes, but sc_recent_search_item_top_background has no _default partner here.
     */
    public static int sc_recent_search_item_background = 2131231718;
    public static int sc_recent_search_item_background_default = 2131231719;
    public static int sc_recent_search_item_bottom_background = 2131231720;
    public static int sc_recent_search_item_bottom_background_default = 2131231721;
    public static int sc_recent_search_item_top_background = 2131231722;
    public static int sc_result_list_call_to_action_item_selector = 2131231723;
    public static int sc_result_list_fab_full_rounded = 2131231724;
    public static int sc_result_list_fab_left_rounded = 2131231725;
    public static int sc_result_list_fab_right_rounded = 2131231726;
    public static int sc_result_list_label_bg = 2131231727;
    public static int sc_search_fragment_background = 2131231728;
    /**
     * The sized variants are ordered as strings, not numbers. _1080 gets the lowest value,
     * 2131231729, followed by _360, _540 and _720 at 2131231730 to 2131231732, so ordering them by
     * value does not follow the numeric suffix.
     */
    public static int sc_search_fragment_background_1080 = 2131231729;
    public static int sc_search_fragment_background_360 = 2131231730;
    public static int sc_search_fragment_background_540 = 2131231731;
    public static int sc_search_fragment_background_720 = 2131231732;
    /**
     * The row background has plain, _attractor, _attractor_selector, _selected, _selector and
     * _with_divider fields on consecutive values 2131231733 to 2131231738, each a separate entry.
     */
    public static int sc_search_result_list_row_background = 2131231733;
    public static int sc_search_result_list_row_background_attractor = 2131231734;
    public static int sc_search_result_list_row_background_attractor_selector = 2131231735;
    public static int sc_search_result_list_row_background_selected = 2131231736;
    public static int sc_search_result_list_row_background_selector = 2131231737;
    public static int sc_search_result_list_row_background_with_divider = 2131231738;
    public static int sc_search_results_call_to_action_icon_dot = 2131231739;
    public static int sc_spinner_arrow = 2131231740;
    public static int sc_tab_badge_drawable_bottom = 2131231741;
    public static int sc_tab_badge_drawable_toolbar = 2131231742;
    public static int sc_textfield_default_material_background = 2131231743;
    public static int search_result_list_background = 2131231744;
    public static int search_toolbar_background = 2131231745;
    /**
     * The last and highest value, 2131231746, is 509 above the first, 2131231237, yet only 240
     * fields are declared. Most numbers inside that range therefore belong to no field here.
     */
    public static int splash_screen_background = 2131231746;
}
