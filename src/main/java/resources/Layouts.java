package resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class Layouts {
    public static int sc_activity_main_filters = R.layout.sc_activity_main_filters;
    public static int sc_fragment_search = R.layout.sc_fragment_search;
}
