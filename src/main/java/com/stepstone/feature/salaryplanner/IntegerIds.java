/*
 * Holds the ids of integer resources kept in the base module's R, each under the same name as in
 * R.
 */
package com.stepstone.feature.salaryplanner;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class IntegerIds {
    /**
     * Fields are in alphabetical order, not step order: fifth comes before first, and fourth
     * before second.
     */
    public static int sc_salary_planner_fifth_step_progress = R.integer.sc_salary_planner_fifth_step_progress;
    public static int sc_salary_planner_first_step_progress = R.integer.sc_salary_planner_first_step_progress;
    /**
     * The five form step ids and the five step progress ids name separate resources; each field
     * holds only an id, and callers still read the number through Resources.
     */
    public static int sc_salary_planner_form_step_1_value = R.integer.sc_salary_planner_form_step_1_value;
    public static int sc_salary_planner_form_step_2_value = R.integer.sc_salary_planner_form_step_2_value;
    public static int sc_salary_planner_form_step_3_value = R.integer.sc_salary_planner_form_step_3_value;
    public static int sc_salary_planner_form_step_4_value = R.integer.sc_salary_planner_form_step_4_value;
    public static int sc_salary_planner_form_step_5_value = R.integer.sc_salary_planner_form_step_5_value;
    public static int sc_salary_planner_form_steps_number = R.integer.sc_salary_planner_form_steps_number;
    public static int sc_salary_planner_fourth_step_progress = R.integer.sc_salary_planner_fourth_step_progress;
    public static int sc_salary_planner_second_step_progress = R.integer.sc_salary_planner_second_step_progress;
    public static int sc_salary_planner_third_step_progress = R.integer.sc_salary_planner_third_step_progress;
}
