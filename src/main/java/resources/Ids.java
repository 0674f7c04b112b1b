/*
 * Exposes ids from com.stepstone.base.R.id under fields of the same names, filled in by the static
 * initializer on first use. The fields are not final, so javac keeps each read as a field access
 * instead of inlining the number. A Java switch can't take them as case labels.
 */
package resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class Ids {
    public static int baseLanguagesFragmentContainer = R.id.baseLanguagesFragmentContainer;
    public static int clearButton = R.id.clearButton;
    public static int sc_activity_main_filters_apply_button_container = R.id.sc_activity_main_filters_apply_button_container;
    public static int sc_activity_main_filters_apply_button_results_count = R.id.sc_activity_main_filters_apply_button_results_count;
    public static int sc_activity_main_filters_drawer = R.id.sc_activity_main_filters_drawer;
    public static int sc_activity_main_filters_drawer_layout = R.id.sc_activity_main_filters_drawer_layout;
    public static int sc_activity_main_filters_recycler_view = R.id.sc_activity_main_filters_recycler_view;
    public static int sc_activity_main_filters_sub_header = R.id.sc_activity_main_filters_sub_header;
    public static int sc_filters_progress_bar = R.id.sc_filters_progress_bar;
    public static int sc_menu_clear = R.id.sc_menu_clear;
}
