package app.feature.alerts.res;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class Colors {
    public static int sc_window_background_color = R.color.sc_window_background_color;
}
