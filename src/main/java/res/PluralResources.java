package res;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class PluralResources {
    public static int search_form_filters_selected_count_label = R.plurals.search_form_filters_selected_count_label;
}
