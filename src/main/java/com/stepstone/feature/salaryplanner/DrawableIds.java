package com.stepstone.feature.salaryplanner;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class DrawableIds {
    public static int ic_clear = R.drawable.ic_clear;
}
