package app.alerts.shared.base;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class Strings {
    public static int sc_lbl_search_tab_alerts = R.string.sc_lbl_search_tab_alerts;
}
