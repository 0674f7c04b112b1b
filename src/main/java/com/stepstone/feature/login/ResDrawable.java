package com.stepstone.feature.login;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ResDrawable {
    public static int ic_expected_salary = R.drawable.ic_expected_salary;
    public static int ic_personaliseoffers = R.drawable.ic_personaliseoffers;
    public static int sc_list_divider = R.drawable.sc_list_divider;
}
