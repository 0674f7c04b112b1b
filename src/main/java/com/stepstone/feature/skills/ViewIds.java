package com.stepstone.feature.skills;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ViewIds {
    public static int fragmentContainer = R.id.fragmentContainer;
}
