/*
 * Holds thirty string ids copied from R.string. An id becomes text only through a Context or
 * Resources. The text therefore follows the locale in force when getString is called, not the one
 * in force when this class loads.
 */
package com.stepstone.base;

/** Resource ids its callers name, copied from R when the class loads. */
public final class StringResources {
    /**
     * A cancel label under the sc_alert_dialog_ prefix, kept apart from the appstepper dialog's
     * own cancel text below.
     */
    public static int sc_alert_dialog_cancel_button = R.string.sc_alert_dialog_cancel_button;
    /**
     * Five appstepper dialog strings: a title, two messages (one of them the three_days variant),
     * and texts for a primary button and a secondary button.
     */
    public static int sc_appstepper_alert_dialog_archive_application_message = R.string.sc_appstepper_alert_dialog_archive_application_message;
    public static int sc_appstepper_alert_dialog_archive_application_three_days_message = R.string.sc_appstepper_alert_dialog_archive_application_three_days_message;
    public static int sc_appstepper_alert_dialog_archive_application_title = R.string.sc_appstepper_alert_dialog_archive_application_title;
    public static int sc_appstepper_alert_dialog_primary_button_archive_text = R.string.sc_appstepper_alert_dialog_primary_button_archive_text;
    public static int sc_appstepper_alert_dialog_secondary_button_cancel_text = R.string.sc_appstepper_alert_dialog_secondary_button_cancel_text;
    /**
     * The attractor login hint comes as a whole label plus a separate _highlight string.
     */
    public static int sc_attractor_area_login_hint_label = R.string.sc_attractor_area_login_hint_label;
    public static int sc_attractor_area_login_hint_label_highlight = R.string.sc_attractor_area_login_hint_label_highlight;
    public static int sc_btn_alert_ok = R.string.sc_btn_alert_ok;
    public static int sc_lbl_form_job_search_what_hint = R.string.sc_lbl_form_job_search_what_hint;
    public static int sc_lbl_form_job_search_where_hint = R.string.sc_lbl_form_job_search_where_hint;
    public static int sc_lbl_listing_apply_button_text = R.string.sc_lbl_listing_apply_button_text;
    /**
     * Three good-co subtitles, one each for check strengths, continue quiz and start quiz.
     */
    public static int sc_lbl_options_good_co_check_strengths_subtitle = R.string.sc_lbl_options_good_co_check_strengths_subtitle;
    public static int sc_lbl_options_good_co_continue_quiz_subtitle = R.string.sc_lbl_options_good_co_continue_quiz_subtitle;
    public static int sc_lbl_options_good_co_start_quiz_subtitle = R.string.sc_lbl_options_good_co_start_quiz_subtitle;
    public static int sc_lbl_save = R.string.sc_lbl_save;
    /**
     * Six tab labels whose suffixes match the bottom-navigation icons in DrawableIds, with more
     * matching ic_more_24dp.
     */
    public static int sc_lbl_search_tab_alerts = R.string.sc_lbl_search_tab_alerts;
    public static int sc_lbl_search_tab_more = R.string.sc_lbl_search_tab_more;
    public static int sc_lbl_search_tab_my_jobs = R.string.sc_lbl_search_tab_my_jobs;
    public static int sc_lbl_search_tab_profile = R.string.sc_lbl_search_tab_profile;
    public static int sc_lbl_search_tab_search = R.string.sc_lbl_search_tab_search;
    public static int sc_lbl_search_tab_suggested = R.string.sc_lbl_search_tab_suggested;
    /**
     * Two logged-in notification texts: a plain one and a _personalized one.
     */
    public static int sc_notification_logged_in = R.string.sc_notification_logged_in;
    public static int sc_notification_logged_in_personalized = R.string.sc_notification_logged_in_personalized;
    /**
     * By name, these three questionnaire strings pair with the sc_component_questionnaire_ layouts
     * and with the sc_activity_questionnaire layout and menu.
     */
    public static int sc_profile_questionnaire_empty_field_error = R.string.sc_profile_questionnaire_empty_field_error;
    public static int sc_profile_questionnaire_error_try_again = R.string.sc_profile_questionnaire_error_try_again;
    public static int sc_profile_questionnaire_toolbar_title = R.string.sc_profile_questionnaire_toolbar_title;
    /**
     * One social-login dialog title sits beside two messages, one for authorization and one for a
     * missing email.
     */
    public static int sc_social_login_error_authorization_dialog_message = R.string.sc_social_login_error_authorization_dialog_message;
    public static int sc_social_login_error_dialog_title = R.string.sc_social_login_error_dialog_title;
    public static int sc_social_login_error_missing_email_dialog_message = R.string.sc_social_login_error_missing_email_dialog_message;
}
