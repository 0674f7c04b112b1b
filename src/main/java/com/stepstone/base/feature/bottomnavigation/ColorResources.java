package com.stepstone.base.feature.bottomnavigation;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ColorResources {
    public static int sc_web_orange = R.color.sc_web_orange;
}
