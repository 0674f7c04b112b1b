package com.stepstone.base.feature.bottomnavigation;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutResources {
    public static int sc_activity_bottom_navigation = R.layout.sc_activity_bottom_navigation;
    public static int sc_fragment_search_root = R.layout.sc_fragment_search_root;
}
