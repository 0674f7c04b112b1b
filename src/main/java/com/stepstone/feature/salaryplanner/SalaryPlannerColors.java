package com.stepstone.feature.salaryplanner;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class SalaryPlannerColors {
    public static int sc_salary_planner_summary_job_text_color = R.color.sc_salary_planner_summary_job_text_color;
}
