package com.stepstone.feature.apply;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class DrawableRes {
    public static int ic_check_24dp = R.drawable.ic_check_24dp;
    public static int ic_close_black_24dp = R.drawable.ic_close_black_24dp;
}
