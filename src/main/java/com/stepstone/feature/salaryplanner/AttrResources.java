package com.stepstone.feature.salaryplanner;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class AttrResources {
    public static int input_field_error_state = R.attr.input_field_error_state;
}
