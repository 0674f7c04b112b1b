package com.stepstone.base.ui.resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class DrawableIds {
    public static int sc_bottom_sheet_component_bg = R.drawable.sc_bottom_sheet_component_bg;
    public static int sc_disabled_bottom_sheet_component_bg = R.drawable.sc_disabled_bottom_sheet_component_bg;
}
