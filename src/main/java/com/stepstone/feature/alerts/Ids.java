package com.stepstone.feature.alerts;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class Ids {
    public static int sc_activity_search_results_container = R.id.sc_activity_search_results_container;
}
