package resources;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class AttrRes {
    public static int brandBackgroundColor = R.attr.brandBackgroundColor;
}
