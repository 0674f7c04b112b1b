/*
 * Holds the base module's styleable entries for three styleables; each int[] lists attribute ids,
 * and each int field after it is an index into that array.
 */
package com.stepstone.feature.salaryplanner;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class SalaryPlannerStyleable {
    /**
     * Pass the array to obtainStyledAttributes, then read values from the returned TypedArray at
     * the matching index field.
     */
    public static int[] SCSalaryPlannerInputSpinner = R.styleable.SCSalaryPlannerInputSpinner;
    public static int SCSalaryPlannerInputSpinner_android_hint = R.styleable.SCSalaryPlannerInputSpinner_android_hint;
    public static int SCSalaryPlannerInputSpinner_input_drop_down_height = R.styleable.SCSalaryPlannerInputSpinner_input_drop_down_height;
    public static int[] SCSalaryPlannerSeekBar = R.styleable.SCSalaryPlannerSeekBar;
    public static int SCSalaryPlannerSeekBar_progressColor = R.styleable.SCSalaryPlannerSeekBar_progressColor;
    public static int[] SCSalaryPlannerSpinner = R.styleable.SCSalaryPlannerSpinner;
    public static int SCSalaryPlannerSpinner_drop_down_height = R.styleable.SCSalaryPlannerSpinner_drop_down_height;
}
