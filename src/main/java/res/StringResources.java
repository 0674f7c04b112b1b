package res;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class StringResources {
    public static int search_form_no_filters_selected = R.string.search_form_no_filters_selected;
}
