package com.stepstone.base;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ColorRes {
    public static int sc_icon_color_default = R.color.sc_icon_color_default;
    public static int sc_notification_badge_color = R.color.sc_notification_badge_color;
}
