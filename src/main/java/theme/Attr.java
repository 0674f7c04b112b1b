package theme;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class Attr {
    public static int colorPrimary = R.attr.colorPrimary;
}
