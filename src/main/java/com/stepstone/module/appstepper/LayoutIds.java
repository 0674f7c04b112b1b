package com.stepstone.module.appstepper;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutIds {
    public static int sc_bee_appstepper_demo_activity = R.layout.sc_bee_appstepper_demo_activity;
}
