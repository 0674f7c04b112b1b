/*
 * Holds the ids of layout resources kept in the base module's R, under the same names, for salary
 * planner code to inflate or set as content.
 */
package com.stepstone.feature.salaryplanner;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutIds {
    /**
     * By prefix, there is one sc_activity_ layout, nine sc_fragment_ layouts and seven sc_layout_
     * layouts.
     */
    public static int sc_activity_salary_planner = R.layout.sc_activity_salary_planner;
    /**
     * The fields are not final, so the compiler cannot copy their values into callers; every use
     * reads the field, which holds what R gave when this class loaded.
     */
    public static int sc_fragment_salary_planner_about_you = R.layout.sc_fragment_salary_planner_about_you;
    public static int sc_fragment_salary_planner_current_job = R.layout.sc_fragment_salary_planner_current_job;
    public static int sc_fragment_salary_planner_entry = R.layout.sc_fragment_salary_planner_entry;
    public static int sc_fragment_salary_planner_experience = R.layout.sc_fragment_salary_planner_experience;
    public static int sc_fragment_salary_planner_explanation_sheet = R.layout.sc_fragment_salary_planner_explanation_sheet;
    public static int sc_fragment_salary_planner_salary = R.layout.sc_fragment_salary_planner_salary;
    public static int sc_fragment_salary_planner_summary = R.layout.sc_fragment_salary_planner_summary;
    public static int sc_fragment_salary_planner_training = R.layout.sc_fragment_salary_planner_training;
    public static int sc_fragment_salary_planner_welcome = R.layout.sc_fragment_salary_planner_welcome;
    /**
     * An id is only a handle; inflating it still needs a LayoutInflater or a set-content call with
     * a Context.
     */
    public static int sc_layout_expandable_chip_group = R.layout.sc_layout_expandable_chip_group;
    public static int sc_layout_experience_answer_footer = R.layout.sc_layout_experience_answer_footer;
    public static int sc_layout_experience_answer_item = R.layout.sc_layout_experience_answer_item;
    public static int sc_layout_input_spinner = R.layout.sc_layout_input_spinner;
    public static int sc_layout_radio_group = R.layout.sc_layout_radio_group;
    public static int sc_layout_spinner = R.layout.sc_layout_spinner;
    public static int sc_layout_spinner_item = R.layout.sc_layout_spinner_item;
}
