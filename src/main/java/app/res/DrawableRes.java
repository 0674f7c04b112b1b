/*
 * Table of int identifiers named after drawables, one public static field each. The fields are not
 * final, so they are not compile-time constants. Callers read the current value at run time, and
 * assigning to a field changes it for every later reader.
 */
package app.res;

public final class DrawableRes {

    /**
     * Values are plain int literals. Code should read these fields rather than copy the numbers,
     * since a field can be reassigned.
     */
    public static int ic_add = 2131231321;

    public static int ic_cog = 2131231379;

    public static int pic_application_registration = 2131231638;

    public static int gradient_search_toolbar = 2131231319;

    public static int pic_document_updated = 2131231642;

    public static int pic_magnifying_glass = 2131231650;

    public static int ic_arrow_back = 2131231327;

    public static int ic_delete = 2131231383;

    public static int pic_recommended_stst = 2131231659;

    public static int pic_recommended_tj = 2131231660;

    public static int ic_heart_filled = 2131231425;

    public static int ic_heart_outline = 2131231427;

    /**
     * The _stst and _tj names are separate fields with separate values, so code must pick the
     * field itself.
     */
    public static int pic_login_success_stst = 2131231648;

    public static int pic_login_success_tj = 2131231649;

    public static int ic_envelop = 2131231395;

    public static int pic_like_left = 2131231646;

    public static int pic_like_right = 2131231647;

    public static int ic_gps = 2131231423;

    public static int ic_time = 2131231518;

    public static int pic_sync = 2131231664;

    public static int pic_check = 2131231640;

    public static int pic_no_internet_error = 2131231651;

    public static int pic_email_action = 2131231644;

    public static int ic_bell = 2131231332;

    public static int ic_pin = 2131231479;

    public static int ic_building = 2131231358;

    public static int ic_localisation = 2131231448;

    public static int ic_bulb = 2131231360;

    public static int ic_insert = 2131231437;

    public static int ic_calendar = 2131231363;

    public static int ic_replace = 2131231491;

    public static int ic_car = 2131231366;

    public static int ic_close = 2131231376;

    public static int ic_education = 2131231390;

    public static int ic_facebook = 2131231399;

    public static int ic_filter = 2131231413;

    public static int ic_google = 2131231420;

    public static int ic_money = 2131231459;

    public static int ic_phone = 2131231477;

    public static int ic_history = 2131231430;

    public static int ic_profile = 2131231485;

    /**
     * ic_close and ic_close_interactive are distinct fields; the same holds for the other
     * _interactive names.
     */
    public static int ic_close_interactive = 2131231378;

    public static int ic_more = 2131231462;

    public static int ic_settings = 2131231501;

    public static int ic_language = 2131231440;

    public static int ic_search = 2131231496;

    public static int ic_upload = 2131231521;

    public static int ic_right_interactive = 2131231494;

    public static int ic_file = 2131231402;

    public static int ic_sort = 2131231505;

    public static int ic_bolt = 2131231334;

    public static int ic_share = 2131231502;

    public static int ic_open_in_new = 2131231474;

    public static int ic_exclamation = 2131231396;

    public static int pic_bell = 2131231639;

    public static int ic_info = 2131231433;

    public static int ic_level = 2131231445;

    public static int ic_tick_filled = 2131231516;

    public static int ic_medal = 2131231456;

    public static int ic_left_interactive = 2131231443;

    public static int ic_tick_interactive = 2131231517;

    public static int pic_paper_plane = 2131231654;

    public static int pic_preferences = 2131231655;

    public static int pic_profile = 2131231657;

    public static int pic_suitcase_large = 2131231662;

    public static int pic_suitcase_small = 2131231663;

    public static int pic_puzzel = 2131231658;

    public static int ic_tick = 2131231513;

    public static int pic_rocket = 2131231661;

    public static int pic_generic_error = 2131231645;

    public static int pic_desired_location = 2131231641;

    public static int pic_earn_more = 2131231643;

    public static int pic_present = 2131231656;

    public static int ic_top_interactive = 2131231520;

    public static int ic_down_interactive = 2131231387;

    public static int ic_luggage = 2131231450;

    public static int ic_edit = 2131231389;

    /**
     * ic_preview and ic_preview_off are two fields, so a toggle has to choose between them.
     */
    public static int ic_preview = 2131231482;

    public static int ic_preview_off = 2131231483;

    public static int pic_onboarding_welcome_stst = 2131231652;

    public static int pic_onboarding_welcome_tj = 2131231653;

    public static int ic_plus_interactive = 2131231481;
}
