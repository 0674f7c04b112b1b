/*
 * Holds the ids of the salary planner's string resources, taken from the base module's R under the
 * same names.
 */
package com.stepstone.feature.salaryplanner;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class SalaryPlannerStringIds {
    /**
     * Each field is an id, not text; callers pass it to a Context or Resources to get the string
     * for the current locale.
     */
    public static int error_input_empty_field = R.string.error_input_empty_field;
    public static int error_unsupported_employment_status = R.string.error_unsupported_employment_status;
    /**
     * The two placeholder ids and the two prediction ids come in min/max and median/range pairs,
     * sorted by name.
     */
    public static int planner_placeholder_max_salary = R.string.planner_placeholder_max_salary;
    public static int planner_placeholder_min_salary = R.string.planner_placeholder_min_salary;
    public static int salary_planner_prediction_median = R.string.salary_planner_prediction_median;
    public static int salary_planner_prediction_range = R.string.salary_planner_prediction_range;
    public static int sc_btn_alert_ok = R.string.sc_btn_alert_ok;
    /**
     * This address is also only a resource id; its text comes from the resource files, so nothing
     * here gives its value.
     */
    public static int sc_salary_planner_base_url = R.string.sc_salary_planner_base_url;
    /**
     * Seven ids with the sc_tracking_state_ prefix follow, from about_you to welcome, listed
     * alphabetically.
     */
    public static int sc_tracking_state_salary_planner_about_you = R.string.sc_tracking_state_salary_planner_about_you;
    public static int sc_tracking_state_salary_planner_current_job = R.string.sc_tracking_state_salary_planner_current_job;
    public static int sc_tracking_state_salary_planner_experience = R.string.sc_tracking_state_salary_planner_experience;
    public static int sc_tracking_state_salary_planner_salary = R.string.sc_tracking_state_salary_planner_salary;
    public static int sc_tracking_state_salary_planner_summary = R.string.sc_tracking_state_salary_planner_summary;
    public static int sc_tracking_state_salary_planner_training = R.string.sc_tracking_state_salary_planner_training;
    public static int sc_tracking_state_salary_planner_welcome = R.string.sc_tracking_state_salary_planner_welcome;
    /**
     * The last eight ids share the survey_ prefix and, like the rest, are sorted alphabetically by
     * name.
     */
    public static int survey_badges_show_less = R.string.survey_badges_show_less;
    public static int survey_badges_show_more = R.string.survey_badges_show_more;
    public static int survey_cancelalert_cancel = R.string.survey_cancelalert_cancel;
    public static int survey_cancelalert_continue = R.string.survey_cancelalert_continue;
    public static int survey_cancelalert_text = R.string.survey_cancelalert_text;
    public static int survey_cancelalert_title = R.string.survey_cancelalert_title;
    public static int survey_header_step = R.string.survey_header_step;
    public static int survey_question_employment_type = R.string.survey_question_employment_type;
}
