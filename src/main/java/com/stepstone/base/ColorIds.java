package com.stepstone.base;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ColorIds {
    public static int sc_icon_color_default = R.color.sc_icon_color_default;
}
