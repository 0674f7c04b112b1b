package app.alerts.shared.base;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class Layouts {
    public static int sc_fragment_saved_alerts = R.layout.sc_fragment_saved_alerts;
}
