package com.stepstone.feature.alerts;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class Layouts {
    public static int sc_activity_search_results_from_alert = R.layout.sc_activity_search_results_from_alert;
}
