package com.stepstone.feature.login;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LoginSkillsStrings {
    public static int cv_parsing_summary_progress = R.string.cv_parsing_summary_progress;
    public static int onboarding_bottomsheet_expected_salary_label = R.string.onboarding_bottomsheet_expected_salary_label;
    public static int onboarding_bottomsheet_label = R.string.onboarding_bottomsheet_label;
    public static int sc_error_generic = R.string.sc_error_generic;
}
