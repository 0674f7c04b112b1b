package analytics;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class TrackingStringIds {
    public static int sc_tracking_state_apply_bottom_sheet = R.string.sc_tracking_state_apply_bottom_sheet;
}
