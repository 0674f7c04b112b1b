package resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ColorRes {
    public static int sc_status_bar_background_color = R.color.sc_status_bar_background_color;
}
