package resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LayoutRes {
    public static int fragment_cover_letter_management = R.layout.fragment_cover_letter_management;
    public static int fragment_cover_letter_rename = R.layout.fragment_cover_letter_rename;
}
