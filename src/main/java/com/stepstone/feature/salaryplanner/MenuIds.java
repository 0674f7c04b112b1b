package com.stepstone.feature.salaryplanner;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class MenuIds {
    public static int sc_salary_planner_menu = R.menu.sc_salary_planner_menu;
}
