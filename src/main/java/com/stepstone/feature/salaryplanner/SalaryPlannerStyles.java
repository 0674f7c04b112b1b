package com.stepstone.feature.salaryplanner;

import com.stepstone.base.R;

/** Style ids its callers name, copied from R when the class loads. */
public final class SalaryPlannerStyles {
    public static int StepstoneCore_ThemeOverlay_SecondaryToPrimary = R.style.StepstoneCore_ThemeOverlay_SecondaryToPrimary;
    public static int Theme_StepstoneCore = R.style.Theme_StepstoneCore;
}
