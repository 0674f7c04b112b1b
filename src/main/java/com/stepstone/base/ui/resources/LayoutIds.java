package com.stepstone.base.ui.resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutIds {
    public static int sc_component_bottom_apply_now = R.layout.sc_component_bottom_apply_now;
    public static int sc_component_listing_recommendations_inner_view = R.layout.sc_component_listing_recommendations_inner_view;
}
