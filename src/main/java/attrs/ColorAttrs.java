package attrs;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ColorAttrs {
    public static int colorError = R.attr.colorError;
    public static int colorPrimary = R.attr.colorPrimary;
}
