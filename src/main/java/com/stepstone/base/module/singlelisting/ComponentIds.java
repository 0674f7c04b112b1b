package com.stepstone.base.module.singlelisting;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ComponentIds {
    public static int sc_component_bottom_apply_now_button_layout = R.id.sc_component_bottom_apply_now_button_layout;
}
