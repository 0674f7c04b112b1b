package app.feature.alerts.res;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class Dimens {
    public static int sc_space_in_segment_vertical = R.dimen.sc_space_in_segment_vertical;
    public static int sc_space_screen_content_default = R.dimen.sc_space_screen_content_default;
}
