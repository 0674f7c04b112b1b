package com.stepstone.feature.salaryplanner;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class SalaryPlannerDimens {
    public static int sc_content_max_width = R.dimen.sc_content_max_width;
    public static int sc_salary_planner_seek_bar_bottom_padding = R.dimen.sc_salary_planner_seek_bar_bottom_padding;
    public static int sc_salary_planner_seek_bar_top_padding = R.dimen.sc_salary_planner_seek_bar_top_padding;
    public static int sc_text_size_medium = R.dimen.sc_text_size_medium;
    public static int sc_text_size_small = R.dimen.sc_text_size_small;
}
