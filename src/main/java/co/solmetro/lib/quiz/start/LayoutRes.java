/*
 * Holds layout resource ids from this package's R as plain static ints, assigned together when the
 * class is first initialized. Callers pass a field to inflation or setContentView where a layout
 * id is expected. Each field name equals the R.layout name, so adding or renaming a layout means
 * adding or renaming the field here. The values are untyped ints, so using a view id from IdRes in
 * a layout call compiles but fails at runtime.
 */
package co.solmetro.lib.quiz.start;

/**
 * Copies of the generated layout ids this library uses, read from R at class load.
 */
public final class LayoutRes {
    /**
     * activity_archetype_details and activity_naps_archetype_details are two distinct layouts.
     * Code that shows archetype details has to choose which field it inflates.
     */
    public static int activity_archetype_details = R.layout.activity_archetype_details;
    public static int activity_article_details = R.layout.activity_article_details;
    public static int activity_create_team = R.layout.activity_create_team;
    public static int activity_naps_archetype_details = R.layout.activity_naps_archetype_details;
    public static int activity_take_ratee_quiz = R.layout.activity_take_ratee_quiz;
    public static int activity_team_details = R.layout.activity_team_details;
    public static int activity_work_history_add_position = R.layout.activity_work_history_add_position;
    /**
     * The one dialog_ layout is inflated like the others; styles for dialogs are kept separately
     * in ResStyles.
     */
    public static int dialog_set_profile_photo = R.layout.dialog_set_profile_photo;
    public static int empty_footer_item = R.layout.empty_footer_item;
    /**
     * The fragment_ entries run in alphabetical order down to
     * fragment_work_history_search_company. Keeping that order makes it easier to spot a missing
     * or duplicate field when a layout is added.
     */
    public static int fragment_add_skills = R.layout.fragment_add_skills;
    public static int fragment_any_quiz_complete_user_card = R.layout.fragment_any_quiz_complete_user_card;
    public static int fragment_company = R.layout.fragment_company;
    /**
     * This is the layout named fragment_container, not the view id of the same name in IdRes; the
     * two come from different R classes.
     */
    public static int fragment_container = R.layout.fragment_container;
    public static int fragment_crop_avatar = R.layout.fragment_crop_avatar;
    public static int fragment_gcinsight_from_quiz = R.layout.fragment_gcinsight_from_quiz;
    public static int fragment_gcquantified_scores = R.layout.fragment_gcquantified_scores;
    /**
     * fragment_gcuser_profile_connect_acoounts is written exactly as the resource is named.
     * Changing only the field name breaks nothing, but changing only the resource name stops this
     * line from compiling.
     */
    public static int fragment_gcuser_profile_connect_acoounts = R.layout.fragment_gcuser_profile_connect_acoounts;
    public static int fragment_invite_friends = R.layout.fragment_invite_friends;
    public static int fragment_invite_friends_dialog = R.layout.fragment_invite_friends_dialog;
    public static int fragment_linkedin_auth = R.layout.fragment_linkedin_auth;
    public static int fragment_settings_connected_accounts = R.layout.fragment_settings_connected_accounts;
    public static int fragment_settings_privacy_deprecated = R.layout.fragment_settings_privacy_deprecated;
    public static int fragment_share = R.layout.fragment_share;
    public static int fragment_user_card_first_quiz = R.layout.fragment_user_card_first_quiz;
    public static int fragment_web = R.layout.fragment_web;
    public static int fragment_work_history_search_company = R.layout.fragment_work_history_search_company;
    public static int gc_settings_item = R.layout.gc_settings_item;
    /**
     * Each layout_ entry is a separate layout file; names such as layout_take_quiz_slider also
     * appear as prefixes of view ids in IdRes, which are different values.
     */
    public static int layout_answer_slider = R.layout.layout_answer_slider;
    public static int layout_chart_column_archetype = R.layout.layout_chart_column_archetype;
    public static int layout_custom_tab = R.layout.layout_custom_tab;
    public static int layout_first_quiz_complete_archetype = R.layout.layout_first_quiz_complete_archetype;
    public static int layout_info_card = R.layout.layout_info_card;
    public static int layout_insights_science_top_archetype = R.layout.layout_insights_science_top_archetype;
    /**
     * The two score line layouts differ only by the _old suffix and have separate ids. Callers
     * pick one explicitly, so neither replaces the other.
     */
    public static int layout_score_line_with_answers = R.layout.layout_score_line_with_answers;
    public static int layout_score_line_with_answers_old = R.layout.layout_score_line_with_answers_old;
    public static int layout_search_view = R.layout.layout_search_view;
    public static int layout_skills_view = R.layout.layout_skills_view;
    public static int layout_strength_words_view = R.layout.layout_strength_words_view;
    public static int layout_take_quiz_slider = R.layout.layout_take_quiz_slider;
    public static int layout_toolbar = R.layout.layout_toolbar;
    /**
     * The list_item_ layouts are row layouts read by callers one field at a time. Each one needs
     * its own entry here.
     */
    public static int list_item_add_position = R.layout.list_item_add_position;
    public static int list_item_fit_scores_difference_footer = R.layout.list_item_fit_scores_difference_footer;
    public static int list_item_invite_friend = R.layout.list_item_invite_friend;
    public static int list_item_profile_skill = R.layout.list_item_profile_skill;
    public static int list_item_searched_company = R.layout.list_item_searched_company;
    public static int list_item_skill = R.layout.list_item_skill;
    public static int list_item_social_account = R.layout.list_item_social_account;
    public static int list_item_strength_word = R.layout.list_item_strength_word;
    /**
     * The horizontal and vertical loading footers are separate layouts. A caller picks the one
     * that matches its list direction.
     */
    public static int loading_footer_item_horizontal = R.layout.loading_footer_item_horizontal;
    public static int loading_footer_item_vertical = R.layout.loading_footer_item_vertical;
    /**
     * The view_ entries close the class; like every field here they are non-final, so any code
     * could reassign one, and later inflation would then use that value.
     */
    public static int view_connect_account_network_btn = R.layout.view_connect_account_network_btn;
    public static int view_date_picker_with_buttons = R.layout.view_date_picker_with_buttons;
    public static int view_drawable_button = R.layout.view_drawable_button;
    public static int view_no_internet = R.layout.view_no_internet;
    public static int view_privacy_check_button = R.layout.view_privacy_check_button;
    public static int view_privacy_disclaimer = R.layout.view_privacy_disclaimer;
    public static int view_profile_action_card = R.layout.view_profile_action_card;
    public static int view_underline_input = R.layout.view_underline_input;
    public static int view_underline_input_dropdown = R.layout.view_underline_input_dropdown;
    public static int view_underline_textview_dropdown = R.layout.view_underline_textview_dropdown;
}
