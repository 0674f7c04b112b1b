package com.stepstone.feature.apply;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ColorRes {
    public static int sc_native_apply_cover_letter_save_tick_inactive_color = R.color.sc_native_apply_cover_letter_save_tick_inactive_color;
    public static int sc_status_bar_background_color = R.color.sc_status_bar_background_color;
}
