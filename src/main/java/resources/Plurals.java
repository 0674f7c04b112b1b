package resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class Plurals {
    public static int search_form_filters_results_count_label = R.plurals.search_form_filters_results_count_label;
}
